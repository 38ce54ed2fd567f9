package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Reply of get-avatar: the preset avatars to choose from.
 */
public class AvatarListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One avatar. isSelect is the local selection mark.
     */
    public static class ListBean {
        private int avatar_id;
        private String avatar_url;
        private boolean isSelect;

        public int getAvatar_id() {
            return avatar_id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }
    }
}
