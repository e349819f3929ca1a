/*
 * Pairs a list of PresentTab entries, each with an id, an image URL, a name and a numerical
 * string, with a ydQty held as a double.
 */
package com.elvivex.app_user.model;

import java.util.List;

/**
 * The gifts a user can send to a doctor.
 */
public class ThankGift {
    private List<PresentTab> presentTab;
    private double ydQty;

    public List<PresentTab> getPresentTab() {
        return presentTab;
    }

    public double getYdQty() {
        return ydQty;
    }

    public static class PresentTab {
        private String id;
        private String presentUrl;
        private String presentName;
        /**
         * numerical is a String while ydQty is a double, so any comparison between them needs
         * parsing first.
         */
        private String numerical;

        public String getId() {
            return id;
        }

        public String getPresentUrl() {
            return presentUrl;
        }

        public String getPresentName() {
            return presentName;
        }

        public String getNumerical() {
            return numerical;
        }
    }
}
