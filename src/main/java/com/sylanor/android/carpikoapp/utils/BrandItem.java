/*
 * Plain holder of four strings with getters and setters and no checks; any field that is never set
 * reads back as null.
 */
package com.sylanor.android.carpikoapp.utils;

/**
 * One row of the brand or model lists: a brand fills its id and name, a model its id and name.
 */
public class BrandItem {
    /**
     * Brand and model values share one type, so the fields a row does not use stay null.
     */
    String brandId, brandName, modelId, modelName;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
