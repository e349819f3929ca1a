/*
 * Summarizes activity as total steps, distance and kcal strings, plus a list of per-date records
 * with step, distance and heat values.
 */
package com.elvivex.app_user.model;

import java.util.List;

public class SportDetail {
    /**
     * The totals are strings and are not recomputed from records here, so summing or comparing
     * them needs parsing.
     */
    private String totalStep;
    private String totalDistance;
    private String totalKCals;
    private List<RecordsDTO> records;

    public String getTotalStep() {
        return totalStep;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalKCals() {
        return totalKCals;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * One day's entry; each of its values is also a string.
     */
    public static class RecordsDTO {
        private String date;
        private String step;
        private String distance;
        private String heat;

        public String getDate() {
            return date;
        }

        public String getStep() {
            return step;
        }

        public String getDistance() {
            return distance;
        }

        public String getHeat() {
            return heat;
        }
    }
}
