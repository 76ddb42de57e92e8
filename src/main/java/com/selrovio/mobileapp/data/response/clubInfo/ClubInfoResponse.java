/*
 * Nests under data a DataBean with three strings about the club: a primary color, a hero image
 * link and a country.
 */
package com.selrovio.mobileapp.data.response.clubInfo;

import com.selrovio.mobileapp.data.response.BaseResponse;

public class ClubInfoResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three values are kept as raw strings and nothing checks the color format or the link, so
     * a consumer that parses the color must handle bad or null input.
     */
    public static class DataBean {
        private String primaryColor;
        private String heroImgUrl;
        private String country;

        public String getPrimaryColor() {
            return primaryColor;
        }

        public void setPrimaryColor(String primaryColor) {
            this.primaryColor = primaryColor;
        }

        public String getHeroImgUrl() {
            return heroImgUrl;
        }

        public void setHeroImgUrl(String heroImgUrl) {
            this.heroImgUrl = heroImgUrl;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }
}
