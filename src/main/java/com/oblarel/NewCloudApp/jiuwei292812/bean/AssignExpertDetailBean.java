/*
 * Holds one nested DetailBean carrying three int values; the outer object only wraps it, so
 * callers reach the numbers through getDetail(), which returns null until setDetail is called.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class AssignExpertDetailBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Plain int holder; each field reads 0 when never set, so an unset value looks the same as a
     * real zero.
     */
    public static class DetailBean {
        private int total_income;
        private int unassigned_income;
        private int is_expert;

        public int getTotal_income() {
            return total_income;
        }

        public void setTotal_income(int total_income) {
            this.total_income = total_income;
        }

        public int getUnassigned_income() {
            return unassigned_income;
        }

        public void setUnassigned_income(int unassigned_income) {
            this.unassigned_income = unassigned_income;
        }

        public int getIs_expert() {
            return is_expert;
        }

        public void setIs_expert(int is_expert) {
            this.is_expert = is_expert;
        }
    }
}
