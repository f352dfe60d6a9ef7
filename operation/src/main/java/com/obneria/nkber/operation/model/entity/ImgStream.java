package com.obneria.nkber.operation.model.entity;

/**
 * Holds the image content as a String and, unlike the other models here, is not Serializable.
 */
public class ImgStream {
    /**图片流*/
    private String imgStream;

    /**
     * @return the imgStream
     */
    public String getImgStream() {
        return imgStream;
    }

    /**
     * @param imgStream
     *            the imgStream to set
     */
    public void setImgStream(String imgStream) {
        this.imgStream = imgStream;
    }
}
