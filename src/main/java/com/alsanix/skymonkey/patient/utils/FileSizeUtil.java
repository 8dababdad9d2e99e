/*
 * Measures files and directory trees in bytes and turns byte counts into numbers or labels.
 * getFileSize and getFormattedFileSize choose getDirectorySize or getFileLength by path type, then
 * pass the total to convertByteSize or formatByteSize. Any exception during measuring is logged,
 * and the size then falls back to 0. Units are binary, with 1024 bytes per KB. Measuring a path
 * that does not exist tries to create an empty file there.
 */
package com.alsanix.skymonkey.patient.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtil {
    /**
     * @param size 大小
     * @param unit 转换单位(UNIT_B转为B 、UNIT_KB转为KB、UNIT_MB转为MB、UNIT_GB转为GB)
     * @return 保留两位小数的结果, 未知单位返回 0
     */
    public static double convertByteSize(long size, int unit) {
        // Stays 0 when unit matches none of UNIT_B to UNIT_GB, because the switch has no default
        // branch.
        Double result = 0d;
        // The US symbols force '.' as the decimal separator, so Double.valueOf can parse the
        // formatted text in any device locale. Example: 1536 bytes with UNIT_KB becomes 1.5, is
        // formatted as "1.50" and is parsed back to 1.5.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        switch (unit) {
            case UNIT_B:
                result = Double.valueOf(df.format((double) size));
                break;
            case UNIT_KB:
                result = Double.valueOf(df.format((double) size / 1024));
                break;
            case UNIT_MB:
                result = Double.valueOf(df.format((double) size / (1024 * 1024)));
                break;
            case UNIT_GB:
                result = Double.valueOf(df.format((double) size / (1024 * 1024 * 1024)));
                break;
        }
        return result;
    }

    /**
     * 格式化大小
     */

    public static String formatByteSize(long size) {
        String fileSize = "0";
        DecimalFormat df = new DecimalFormat("#.00");
        // The thresholds pick the largest unit that keeps the number below 1024. For example, 1536
        // falls in the KB branch and gives "1.50KB", and anything from 1024^3 bytes up is shown in
        // GB.
        if (size == 0) {
            fileSize = "0B";
        } else if (size < 1024) {
            fileSize = df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            fileSize = df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            fileSize = df.format((double) size / (1024 * 1024)) + "MB";
        } else {
            fileSize = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
        }

        return fileSize;
    }

    /**
     * 取得文件大小(文件不存在时创建该文件并返回 0)
     */

    public static long getFileLength(File f) throws Exception {
        long size = 0;
        // A missing file is created empty instead of being reported. Callers get 0, and the path
        // exists afterwards.
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // available() on a freshly opened file stream reports the bytes left to read,
                // which is the whole file length here. The finally block closes the stream even if
                // this call throws.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取路径下的文件总大小
     */

    public static long getDirectorySize(File f) throws Exception {
        long size = 0;
        // Sums file lengths recursively, so directories count only through the files they contain.
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }
        return size;
    }


    /**
     * 获取指定文件大小
     *
     * @param path 文件路径
     * @param unit 转换单位(UNIT_B转为B 、UNIT_KB转为KB、UNIT_MB转为MB、UNIT_GB转为GB)
     * @return 保留两位小数 KB|MB|GB
     */
    public static double getFileSize(String path, int unit) {
        File file = new File(path);
        long blockSize = 0;
        // Any exception leaves blockSize at 0, because the assignment only happens after the
        // measurement returns.
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }

        return convertByteSize(blockSize, unit);
    }

    /**
     * 获取指定文件或目录的格式化大小
     */

    public static String getFormattedFileSize(String path) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return formatByteSize(blockSize);
    }

    /**
     * 单位B
     **/
    public static final int UNIT_B = 1;
    /**
     * 单位KB
     **/
    public static final int UNIT_KB = 2;
    /**
     * 单位MB
     **/
    public static final int UNIT_MB = 3;
    /**
     * 单位GB
     **/
    public static final int UNIT_GB = 4;


}
