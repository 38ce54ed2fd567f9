package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Reply of do-coin-list: the coin packages on sale.
 */
public class PresonalCenterBean {
    private List<CoinListBean> coin_list;

    public List<CoinListBean> getCoin_list() {
        return coin_list;
    }

    /**
     * One coin package: coins, bonus coins and price in US dollars. isSelect is the local selection
     * mark.
     */
    public static class CoinListBean {
        private int id;
        private int real_integral;
        private int s_integral_account;
        private double price;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public int getReal_integral() {
            return real_integral;
        }

        public int getS_integral_account() {
            return s_integral_account;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }
    }
}
