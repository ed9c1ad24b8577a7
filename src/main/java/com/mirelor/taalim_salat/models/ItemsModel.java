/*
 * Only the constructor sets the fields, and the getters read them. DatabaseAccess fills only the
 * pair its query selected, so the other two fields are null.
 */
package com.mirelor.taalim_salat.models;

/**
 * One row of the database: a category (name and icon) or a sub-category (its category, name and
 * web page).
 */
public class ItemsModel {
    private String catName;
    /**
     * For categories this is an asset file name; LessonTest opens every stored icon name as an
     * asset.
     */
    private String catIcon;
    private String subCatName;
    private String subCatWebPage;

    public ItemsModel(String catName, String catIcon, String subCatName, String subCatWebPage) {
        this.catName = catName;
        this.catIcon = catIcon;
        this.subCatName = subCatName;
        this.subCatWebPage = subCatWebPage;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatIcon() {
        return catIcon;
    }

    public String getSubCatName() {
        return subCatName;
    }

    public String getSubCatWebPage() {
        return subCatWebPage;
    }
}
