/*
 * Declares getAdUrl, which Banner implements by returning its companyImg field.
 */
package com.privinia.entity;

public interface Ads {

    public String getAdUrl();
}
