/*
 * Serializable holder for one image folder's name, path, sample image path, positions and image
 * count.
 */
package com.welvorio.xq.ui.waibao.image;

import java.io.Serializable;

public class ImageFolderBean implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 6645873496414509455L;
    /**
     * 文件夹的名称
     */
    public String fileName;
    /**
     * 文件夹的路径
     */
    public String path;
    /**
     * 其中的一个图片的路径
     */
    public String thumbnailsPath;
    /**
     * 互斥位置
     */
    public int position;
    /**
     * 实际文件夹位置
     */
    public int selectPosition;
    /**
     * 文件夹的图片数量
     */
    public int pisNum = 0;
    /**
     * ID
     */
    public int _id;
}
