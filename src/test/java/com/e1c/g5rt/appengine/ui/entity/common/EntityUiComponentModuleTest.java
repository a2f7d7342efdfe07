/*
 * Tests the UiEntityCommon module through the Dagger component that the example declares. The
 * tests cover builders found by type name, the five rt metadata interfaces that the class
 * providers list, the two project types factories, storage paths, copies and equality, and locking
 * after build. The helpers `builder` and `build` set fields by name the way the engine does.
 * `clientReference`, `autoCommand` and `autoForm` build fixed records in the shop namespace, and
 * several tests share them. JUnit 4 creates a new test instance per method, so each test gets its
 * own engine.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.ProjectTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IMutableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataClassesProvider;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandsProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.example.DaggerEntityCommonExample_Engine;
import com.e1c.g5rt.appengine.ui.entity.common.example.EntityCommonExample;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoCommandTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityAutoFormTypeGenInfo;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IFormEntityRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.function.Supplier;

import org.junit.Test;

/**
 * The module's jobs, reached as the example's Dagger component joins them.
 */
public class EntityUiComponentModuleTest {

    /**
     * The fixture names differ from each other so that every equality check can tell which field a
     * value came from.
     */
    private static final Namespace SHOP = new Namespace("shop");
    private static final QName CUSTOMER = new QName(SHOP, "Customer");
    private static final QName CUSTOMER_FORM = new QName(SHOP, "CustomerForm");
    private static final QName CUSTOMER_LIST = new QName(SHOP, "CustomerList");
    private static final QName CUSTOMER_AUTO_FORM = new QName(SHOP, "CustomerAutoForm");

    private final EntityCommonExample.Engine engine = DaggerEntityCommonExample_Engine.create();

    @Test
    public void buildersByTypeNameBuildWhatTheyAreFed() {
        IClientReferenceTypeInfo reference = clientReference();
        assertEquals(new EntityReferenceType(CUSTOMER), reference.getType());
        assertEquals(CUSTOMER, reference.appliedObjectQName());
        assertEquals(CUSTOMER_FORM, reference.objectFormName());
        assertEquals(CUSTOMER_LIST, reference.listFormName());
        // The form and form-entity records are built inline because each has a single field.
        assertEquals(CUSTOMER_FORM, ((IEntityFormRtMetadata) build("IEntityForm", "formName", CUSTOMER_FORM)).formName());
        assertEquals(CUSTOMER, ((IFormEntityRtMetadata) build("IFormEntity", "entityName", CUSTOMER)).entityName());
        IEntityAutoCommandTypeGenInfo command = autoCommand();
        assertEquals(IEntityAutoCommandTypeGenInfo.Kind.CREATE_ITEM, command.kind());
        assertEquals(EntityCommandTerms.createObject, command.commandNames());
        assertTypeGenInfo(command, "EntityAutoCommands", VisibilityScope.PROJECT, "u1");
        IEntityAutoFormTypeGenInfo form = autoForm();
        assertEquals(CUSTOMER_AUTO_FORM, form.autoFormName());
        assertEquals(CUSTOMER, form.autoFormCfgObjectTypeName());
        assertTypeGenInfo(form, "EntityAutoForm", VisibilityScope.PUBLIC, "u2");
    }

    @Test
    public void classProvidersListTheFiveInterfacesUnderRegistryNames() {
        // The union is taken across all providers, so the test does not depend on how the module
        // splits the classes among them.
        Set<Class<?>> classes = new HashSet<>();
        for (RtMetadataClassesProvider provider : engine.rtMetadataClassesProviders()) {
            classes.addAll(provider.metadataClasses());
        }
        assertEquals(new HashSet<>(Arrays.asList(IClientReferenceTypeInfo.class, IEntityFormRtMetadata.class,
                IFormEntityRtMetadata.class, IEntityAutoCommandTypeGenInfo.class, IEntityAutoFormTypeGenInfo.class)),
                classes);
        for (Class<?> metadataClass : classes) {
            // The unbuilt builder registered under each interface's `RtMetadataType` name must
            // itself implement that interface.
            assertTrue(metadataClass.isInstance(builder(metadataClass.getAnnotation(RtMetadataType.class).name())));
        }
    }

    @Test
    public void autoCommandsGiveOneCommandsProjectType() {
        List<ProjectType> types = createTypes(EntityCommandTerms.entityAutoCommands, autoCommand());
        // One auto command record yields one type, named from its command term
        // (shop.CreateObject), not from `cfgObjName`; scope PROJECT and uuid u1 come from the
        // `autoCommand` fixture.
        assertEquals(1, types.size());
        assertTrue(types.get(0) instanceof CommandsProjectType);
        assertEquals("CommandsProjectType shop.CreateObject base=null scope=PROJECT uuid=u1"
                + " commands=CreateObject/СоздатьОбъект", types.get(0).toString());
    }

    @Test
    public void autoFormGivesTheUiComponentType() {
        List<ProjectType> types = createTypes(EntityFormTerms.entityAutoForm, autoForm());
        // The name comes from `autoFormName` and the base from `autoFormCfgObjectTypeName`; the
        // brackets come from `List.toString` over a single type.
        assertEquals("[ProjectType shop.CustomerAutoForm base=shop.Customer scope=PUBLIC uuid=u2]",
                types.toString());
    }

    @Test
    public void rtMetadataPaths() {
        // The two paths differ in their last segment: "_1" for the auto command against the
        // qualified entity name for the auto form.
        assertEquals("shop/EntityAutoCommands/Customer_AutoCommands_1", autoCommand().getPath().toString());
        assertEquals("shop/EntityAutoForm/Customer_AutoForms_shop.Customer", autoForm().getPath().toString());
        // The folder is under projects/shop with a "refs" segment, and a client reference path
        // adds the entity's simple name.
        assertEquals("projects/shop/refs", IClientReferenceTypeInfo.getClientReferencesMetadataFolderPath("shop").toString());
        assertEquals(IClientReferenceTypeInfo.getClientReferencesMetadataFolderPath("shop").createChildPath("Customer"),
                IClientReferenceTypeInfo.getClientReferenceMetadataPath(CUSTOMER));
        assertEquals("EntityForm/shop.CustomerForm/list", IEntityFormRtMetadata.path(CUSTOMER_FORM, "list").toString());
        assertEquals("FormEntity/shop.Customer", IFormEntityRtMetadata.path(CUSTOMER).toString());
    }

    @Test
    public void copiesAreEditableAndEqualWhileUnchanged() throws Exception {
        // In each case the third item differs from the fixture's value for that field, e.g.
        // autoForm's scope goes from PUBLIC to PROJECT, so `changed` must not be equal to the
        // original.
        Object[][] cases = {
            {clientReference(), "listFormName", CUSTOMER_FORM},
            {build("IEntityForm", "formName", CUSTOMER_FORM), "formName", CUSTOMER_LIST},
            {build("IFormEntity", "entityName", CUSTOMER), "entityName", CUSTOMER_LIST},
            {autoCommand(), "uuid", "other"},
            {autoForm(), "scope", VisibilityScope.PROJECT}};
        for (Object[] item : cases) {
            IRtMetadata original = (IRtMetadata) item[0];
            IMutableRtMetadata same = copy(original);
            IMutableRtMetadata changed = copy(original);
            // A copy of built, locked metadata still accepts `setField`, and the original is left
            // equal to the untouched copy.
            changed.setField((String) item[1], item[2]);
            assertEquals(original, same);
            assertEquals(same, original);
            assertEquals(original.hashCode(), same.hashCode());
            assertNotEquals(original, changed);
        }
    }

    @Test
    public void buildNamesTheFirstUnsetFieldThenLocks() {
        IRtMetadataBuilder builder = builder("ITypeGenInfoForEntityAutoCommand");
        builder.setField("kind", IEntityAutoCommandTypeGenInfo.Kind.OPEN_LIST);
        builder.setField("uuid", "u3");
        // `buildMetadata` reports one unset field at a time: with only kind and uuid set, the
        // message ends with "commandNames".
        assertTrue(assertThrows(RtMetadataFieldNotInitializedException.class, builder::buildMetadata)
                .getMessage().endsWith("commandNames"));
        builder.setField("commandNames", EntityCommandTerms.openList);
        builder.setField("scope", VisibilityScope.PUBLIC);
        builder.setField("cfgObjName", "Order");
        builder.setField("cfgObjectType", "EntityAutoCommands");
        RtMetadataFieldNotInitializedException missing =
                assertThrows(RtMetadataFieldNotInitializedException.class, builder::buildMetadata);
        // Passing the message as the assertion text shows which field was reported if the check
        // fails.
        assertTrue(missing.getMessage(), missing.getMessage().endsWith("namespace"));
        builder.setField("namespace", SHOP);
        builder.buildMetadata();
        // After a successful build, both the generic `setField` and the typed setter throw.
        assertThrows(RtMetadataLockedException.class, () -> builder.setField("uuid", "u4"));
        assertThrows(RtMetadataLockedException.class, () -> ((EntityAutoCommandTypeGenInfoBuilder) builder).setUuid("u4"));

        IRtMetadataBuilder reference = builder("ClntRefTpInfo");
        // The client reference's field is named "getType", after its getter, so "type" is rejected
        // as unknown.
        assertThrows(IllegalArgumentException.class, () -> reference.setField("type", new EntityReferenceType(CUSTOMER)));
    }

    /**
     * Unlike the example's `read`, this returns the first provider's supplier for the name.
     */
    private IRtMetadataBuilder builder(String typeName) {
        for (RtMetadataBuildersProvider provider : engine.rtMetadataBuildersProviders()) {
            Supplier<IRtMetadataBuilder> supplier = provider.builders().get(typeName);
            if (supplier != null) {
                return supplier.get();
            }
        }
        throw new AssertionError("No builder for " + typeName);
    }

    private IRtMetadata build(String typeName, Object... fieldsAndValues) {
        IRtMetadataBuilder builder = builder(typeName);
        // Arguments alternate name, value; an odd count throws at `i + 1`. `rewrapCollections`
        // then `buildMetadata` follows the same order as the example's `read`.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            builder.setField((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        builder.rewrapCollections();
        return builder.buildMetadata();
    }

    private IClientReferenceTypeInfo clientReference() {
        return (IClientReferenceTypeInfo) build("ClntRefTpInfo", "getType", new EntityReferenceType(CUSTOMER),
                "appliedObjectQName", CUSTOMER, "objectFormName", CUSTOMER_FORM, "listFormName", CUSTOMER_LIST);
    }

    private IEntityAutoCommandTypeGenInfo autoCommand() {
        return (IEntityAutoCommandTypeGenInfo) build("ITypeGenInfoForEntityAutoCommand",
                "kind", IEntityAutoCommandTypeGenInfo.Kind.CREATE_ITEM, "commandNames", EntityCommandTerms.createObject,
                "scope", VisibilityScope.PROJECT, "uuid", "u1", "cfgObjName", "Customer",
                "cfgObjectType", "EntityAutoCommands", "namespace", SHOP);
    }

    private IEntityAutoFormTypeGenInfo autoForm() {
        return (IEntityAutoFormTypeGenInfo) build("ITypeGenInfoForEntityAutoForm",
                "autoFormName", CUSTOMER_AUTO_FORM, "autoFormCfgObjectTypeName", CUSTOMER,
                "scope", VisibilityScope.PUBLIC, "uuid", "u2", "cfgObjName", "Customer",
                "cfgObjectType", "EntityAutoForm", "namespace", SHOP);
    }

    /**
     * Both type gen info fixtures share `cfgObjName` "Customer" and the shop namespace; only the
     * type, scope and uuid vary.
     */
    private static void assertTypeGenInfo(ITypeGenInfo info, String cfgObjectType, VisibilityScope scope, String uuid) {
        assertEquals(cfgObjectType, info.cfgObjectType());
        assertEquals("Customer", info.cfgObjName());
        assertEquals(SHOP, info.namespace());
        assertEquals(scope, info.scope());
        assertEquals(uuid, info.uuid());
    }

    private List<ProjectType> createTypes(Term term, ITypeGenInfo info) {
        // A factory matches only if its term set is exactly the one given term, so a factory with
        // extra terms would not be chosen.
        assertEquals(2, engine.projectTypesFactories().size());
        for (ProjectTypesFactory factory : engine.projectTypesFactories()) {
            if (factory.terms().equals(new HashSet<>(Arrays.asList(term)))) {
                return new ArrayList<>(factory.createTypes(info, name -> null, qName -> null));
            }
        }
        throw new AssertionError("No factory for " + term);
    }

    /**
     * The builder's own {@code create(original)}.
     */
    private static IMutableRtMetadata copy(IRtMetadata original) throws Exception {
        // The first public one-argument `create` is used.
        for (Method method : original.getClass().getMethods()) {
            if (method.getName().equals("create") && method.getParameterCount() == 1) {
                // The null receiver needs `create` to be static; an instance method would make
                // `invoke` throw.
                return (IMutableRtMetadata) method.invoke(null, original);
            }
        }
        throw new AssertionError("No copy for " + original);
    }
}
