/*
 * Holds one cart line as eleven strings, each with a plain getter and setter. Nothing is parsed or
 * validated, so prices and ids stay as the text given, and unset fields read as null.
 */
package com.sylanor.android.carpikoapp.utils;

/**
 * One cart line from cart_list. serviceId and secServiceId hold the service ids, and
 * priceTypeCode the line's price type, as the booking request sends them.
 */
public class CartItem {
    /**
     * Every value is text, including price. Any sum or comparison must parse it first, and an
     * empty or non-numeric price fails only at that point.
     */
    String dataId, name, description, price, image, carBrandId, carModelId, serviceId, secServiceId, priceTypeCode, modelServicePriceId;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored text unchanged, for example "2499" rather than a number.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSecServiceId() {
        return secServiceId;
    }

    public void setSecServiceId(String secServiceId) {
        this.secServiceId = secServiceId;
    }

    public String getPriceTypeCode() {
        return priceTypeCode;
    }

    public void setPriceTypeCode(String priceTypeCode) {
        this.priceTypeCode = priceTypeCode;
    }

    public String getModelServicePriceId() {
        return modelServicePriceId;
    }

    public void setModelServicePriceId(String modelServicePriceId) {
        this.modelServicePriceId = modelServicePriceId;
    }
}
