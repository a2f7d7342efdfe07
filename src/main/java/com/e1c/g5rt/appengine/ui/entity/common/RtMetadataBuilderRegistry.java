/*
 * Maps rt metadata kind keys to suppliers of their builders for the entity UI components. The map
 * is read through the RtMetadataBuildersProvider interface, which EntityCommonModule contributes
 * to a Dagger set.
 */
package com.e1c.g5rt.appengine.ui.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.RtMetadataBuildersProvider;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.ClientReferenceTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityAutoFormTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.EntityFormRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.FormEntityRtMetadataBuilder;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

/**
 * Регистрация сборщиков для rt метаданных компонентов сущностей.
 */
public final class RtMetadataBuilderRegistry implements RtMetadataBuildersProvider {

    /**
     * Builds a fresh HashMap on each call, so a caller may change it without affecting later
     * calls. The five keys are distinct, and each supplier is a method reference, so a builder's
     * create runs only when its supplier is invoked, not when the map is built.
     */
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> builders() {
        final Map<String, Supplier<IRtMetadataBuilder>> res =
                new HashMap<>();
        res.put("ClntRefTpInfo", ClientReferenceTypeInfoBuilder::create);
        res.put("IEntityForm", EntityFormRtMetadataBuilder::create);
        res.put("IFormEntity", FormEntityRtMetadataBuilder::create);
        res.put("ITypeGenInfoForEntityAutoCommand", EntityAutoCommandTypeGenInfoBuilder::create);
        res.put("ITypeGenInfoForEntityAutoForm", EntityAutoFormTypeGenInfoBuilder::create);
        return res;
    }

}
