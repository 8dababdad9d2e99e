/*
 * Derives a chat image's thumbnail path: "th" plus the image's file name, inside the IM SDK's
 * image folder. So "/x/a.jpg" gives "<folder>/tha.jpg", and a null path gives "<folder>/th".
 */
package com.alsanix.easeui.utils;

import com.hyphenate.util.PathUtil;

import java.io.File;

/**
 * Where the thumbnail of a chat image is kept: the IM image folder, "th" + the image's file name.
 */
public class EaseImageUtils {
    public static String getThumbnailImagePath(String imagePath) {
        String name = imagePath == null ? "" : new File(imagePath).getName();
        File dir = PathUtil.getInstance().getImagePath();
        return new File(dir, "th" + name).getAbsolutePath();
    }
}
