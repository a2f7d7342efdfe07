/*
 * Reads a text file of rt metadata records and prints, for each record, its field values, its
 * storage path and the project types generated from it. `main` builds the Dagger `Engine` once and
 * then takes each record through four steps. `metadataClass` resolves the type name to an
 * annotated interface, and `fields` collects that interface's field getters. `read` and `value`
 * parse each `field=value` word by the getter's return type into the builder registered under the
 * type name. `print` reads the built value back through the same getters and passes type gen info
 * to a matching factory. A failing record prints its type name and the exception message, and the
 * lines after it are still read.
 */
package com.e1c.g5rt.appengine.ui.entity.common.example;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.ProjectTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.ui.entity.common.component.EntityUiComponentModule;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import dagger.Component;

import java8.util.function.Supplier;

/**
 * Does the engine's part for this module: builds a Dagger component over
 * {@link EntityUiComponentModule}, reads rt metadata records from a file through the builders and
 * classes that the module registers, and hands type gen info to the module's project type factories.
 * One record a line: {@code TypeName field=value field=value ...}; blank lines and lines starting
 * with {@code #} are skipped.
 */
public final class EntityCommonExample {

    /**
     * The engine's view of the module.
     */
    @Component(modules = EntityUiComponentModule.class)
    public interface Engine {

        /**
         * Each set holds what the module contributes for that provider type; the test expects
         * exactly two factories here.
         */
        Set<ProjectTypesFactory> projectTypesFactories();

        Set<RtMetadataBuildersProvider> rtMetadataBuildersProviders();

        Set<RtMetadataClassesProvider> rtMetadataClassesProviders();
    }

    private EntityCommonExample() {
    }

    public static void main(String[] args) throws Exception {
        final Engine engine = DaggerEntityCommonExample_Engine.create();
        // Autoflush sends each line out at once, and naming UTF-8 keeps non-ASCII term names
        // readable whatever the platform default charset is.
        final PrintStream out = new PrintStream(System.out, true, "UTF-8");
        // The file path must be the first argument; without it `args[0]` throws before any line is
        // read.
        for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            // Trimming first means a blank line splits to a single empty word, which the next
            // check skips; "  # note" trims to "# note", so `words[0]` is "#".
            final String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            // Catching per record keeps one bad line from ending the run; an exception without a
            // message prints as "Type: null".
            try {
                // The getter map is built first because `read` parses each value by its getter's
                // return type, and `print` reuses the same map for output.
                final Map<String, Method> fields = fields(metadataClass(engine, words[0]));
                print(engine, words[0], fields, read(engine, fields, words), out);
            } catch (Exception e) {
                out.println(words[0] + ": " + e.getMessage());
            }
        }
    }

    /**
     * Builds the rt metadata of one record: its type name, then its fields as {@code field=value}.
     */
    private static IRtMetadata read(Engine engine, Map<String, Method> fields, String... words) {
        IRtMetadataBuilder builder = null;
        // The loop does not stop at the first match, so if two providers register the same type
        // name, the one iterated last supplies the builder.
        for (RtMetadataBuildersProvider provider : engine.rtMetadataBuildersProviders()) {
            final Supplier<IRtMetadataBuilder> supplier = provider.builders().get(words[0]);
            if (supplier != null) {
                builder = supplier.get();
            }
        }
        if (builder == null) {
            throw new IllegalArgumentException("No builder for rt metadata type " + words[0]);
        }
        for (int i = 1; i < words.length; i++) {
            // The limit of 2 keeps later '=' signs in the value, so "uuid=a=b" sets uuid to "a=b";
            // a bare "uuid" has length 1 and is rejected.
            final String[] field = words[i].split("=", 2);
            final Method method = fields.get(field[0]);
            if (method == null || field.length < 2) {
                throw new IllegalArgumentException("Unknown field or no value: " + words[i]);
            }
            builder.setField(field[0], value(method.getReturnType(), field[1]));
        }
        // Any required field missing from the record fails in `buildMetadata` with
        // `RtMetadataFieldNotInitializedException` naming that field, which `main` prints as the
        // line's error.
        builder.rewrapCollections();
        return builder.buildMetadata();
    }

    private static Class<?> metadataClass(Engine engine, String typeName) {
        // Interfaces without `RtMetadataType` are skipped, and the first one whose name matches is
        // returned; the search runs again for every record.
        for (RtMetadataClassesProvider provider : engine.rtMetadataClassesProviders()) {
            for (Class<?> metadataClass : provider.metadataClasses()) {
                final RtMetadataType type = metadataClass.getAnnotation(RtMetadataType.class);
                if (type != null && type.name().equals(typeName)) {
                    return metadataClass;
                }
            }
        }
        throw new IllegalArgumentException("Unknown rt metadata type " + typeName);
    }

    /**
     * The {@link RtMetadataField} methods of an rt metadata interface, inherited ones included.
     */
    private static Map<String, Method> fields(Class<?> metadataClass) {
        // `TreeMap` orders fields by name, so `print` lists them alphabetically; getters that
        // share a name collapse to one entry.
        final Map<String, Method> fields = new TreeMap<>();
        // `getMethods` includes methods from superinterfaces, so type gen info records also get
        // the five `ITypeGenInfo` fields.
        for (Method method : metadataClass.getMethods()) {
            if (method.isAnnotationPresent(RtMetadataField.class)) {
                fields.put(method.getName(), method);
            }
        }
        return fields;
    }

    /**
     * Types are matched by exact class, and serializable enums are tried before plain enums so
     * that their serialization name, not the constant name, is what a record must spell; the raw
     * `Class` lets `Enum.valueOf` take an unknown enum type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(Class<?> type, String text) {
        if (type == String.class) {
            return text;
        }
        if (type == Namespace.class) {
            return new Namespace(text);
        }
        if (type == QName.class) {
            // The split is at the last dot, so "shop.sub.Customer" gives namespace "shop.sub" and
            // name "Customer"; "Customer" (-1) and ".Customer" (0) are rejected.
            final int dot = text.lastIndexOf('.');
            if (dot <= 0) {
                throw new IllegalArgumentException("Not a namespace.Name: " + text);
            }
            return new QName(new Namespace(text.substring(0, dot)), text.substring(dot + 1));
        }
        if (type == Term.class) {
            // "A/B" becomes a two-name term and "A" a one-name term; any further '/' stays in the
            // second name.
            final String[] names = text.split("/", 2);
            return names.length == 1 ? Term.term(names[0]) : Term.term(names[0], names[1]);
        }
        if (type == EntityReferenceType.class) {
            // A reference is written as its entity's qualified name, e.g. "shop.Customer".
            return new EntityReferenceType((QName) value(QName.class, text));
        }
        if (ISerializableEnum.class.isAssignableFrom(type) && type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                if (((ISerializableEnum) constant).getSerializationName().equals(text)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("No " + type.getSimpleName() + " serialized as " + text);
        }
        if (type.isEnum()) {
            // An unknown constant name makes `Enum.valueOf` throw `IllegalArgumentException`,
            // which is reported like the other parse errors.
            return Enum.valueOf((Class) type, text);
        }
        throw new IllegalArgumentException("Cannot read a " + type.getName() + ": " + text);
    }

    private static void print(Engine engine, String typeName, Map<String, Method> fields, IRtMetadata metadata,
            PrintStream out) throws Exception {
        out.println(typeName);
        for (Method field : fields.values()) {
            out.println("  " + field.getName() + " = " + field.invoke(metadata));
        }
        // The path comes from the record's own `getPath`, printed for every record that is a
        // project element.
        if (metadata instanceof ITypeGenInfoForProjectElement) {
            out.println("  path: " + ((ITypeGenInfoForProjectElement) metadata).getPath());
        }
        if (metadata instanceof ITypeGenInfo) {
            final ITypeGenInfo info = (ITypeGenInfo) metadata;
            for (ProjectTypesFactory factory : engine.projectTypesFactories()) {
                for (Term term : factory.terms()) {
                    // A factory is chosen when the English name of one of its terms equals the
                    // record's `cfgObjectType`, e.g. "EntityAutoCommands". Both lookup functions
                    // answer null for every name, and the `return` means only the first matching
                    // factory runs.
                    if (term.en().equals(info.cfgObjectType())) {
                        for (ProjectType type : factory.createTypes(info, name -> null, qName -> null)) {
                            out.println("  type: " + type);
                        }
                        return;
                    }
                }
            }
            out.println("  no project types factory takes " + info.cfgObjectType());
        }
    }
}
