/*
 * Mutable holder for one local file entry: its name, path, a logo string, its size as a number and
 * as text, and a time string. Every field starts as null or 0 until its setter runs.
 */
package com.jalmebex.libcore.bean;

/**
 * 本地文件条目（图片、音视频、PDF），由 SelectKindsFilesUtils 从媒体库读出。
 */
public class Material {
    private String fileName;
    private String logo;
    private String filePath;
    private String formatSize;
    private String time;
    /**
     * fileSize is numeric while formatSize is a separate string. Nothing here keeps the two in
     * step, so whoever sets one should set the other.
     */
    private long fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFormatSize() {
        return formatSize;
    }

    public void setFormatSize(String formatSize) {
        this.formatSize = formatSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
