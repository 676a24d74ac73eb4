package com.sylanor.android.carpikoapp.utils;

/**
 * One cart line from cart_list. serviceName and secServiceName hold the service ids, and
 * priceTypeCode the line's price type, as the booking request sends them.
 */
public class CartItem {
    String dataId, name, description, price, image, carBrandId, carModelId, serviceName, secServiceName, priceTypeCode, modelServicePriceId;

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

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSecServiceName() {
        return secServiceName;
    }

    public void setSecServiceName(String secServiceName) {
        this.secServiceName = secServiceName;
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
