/*
 * Holds one parsed page of moments as nested serializable beans: the envelope carries a status
 * code and message, DataBean carries the paging flags and the rows, and each ListBean row nests
 * its tags and its author. Nearly every field is read-only through getters. The only setters are
 * the support count, the supported flag and the favorited flag, so a loaded row's like and
 * favorite state can be changed in place. Because every nested class implements Serializable, a
 * whole page or a single row can be serialized with its tags and user.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of class moments (timeline/pager): {code, msg, data{pageNum, isLastPage, hasNextPage, list[]}}.
 */
public class MerlorMomentListEntity implements Serializable {
    /**
     * Status of the response, stored as received; no value is checked or acted on in this class.
     */
    private int code;
    private String msg;
    /**
     * Null until filled, since a reference field starts as null and no method here assigns it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long pageNum;
        /**
         * This boolean is read through isIsLastPage, not isLastPage.
         */
        private boolean isLastPage;
        private boolean hasNextPage;
        private List<ListBean> list;

        public long getPageNum() {
            return pageNum;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private int uid;
            private String content;
            private long ctime;
            /**
             * Declared as ArrayList but handed out as List by getImages, which returns the same
             * object.
             */
            private ArrayList<String> images;
            private String video;
            private List<TagsBean> tags;
            private int supportNum;
            private boolean supported;
            /**
             * Untyped, so a reader of getSupportUsers must cast to whatever shape was stored.
             */
            private Object supportUsers;
            private int commentNum;
            private boolean favorited;
            private String shareToken;
            private UserBean user;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public List<String> getImages() {
                return images;
            }

            public String getVideo() {
                return video;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public int getSupportNum() {
                return supportNum;
            }

            /**
             * Takes any int as given. It is not tied to supported, so toggling a like means
             * calling both setters, for example setSupported(true) and then
             * setSupportNum(getSupportNum() + 1).
             */
            public void setSupportNum(int supportNum) {
                this.supportNum = supportNum;
            }

            public boolean isSupported() {
                return supported;
            }

            public void setSupported(boolean supported) {
                this.supported = supported;
            }

            public Object getSupportUsers() {
                return supportUsers;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public boolean isFavorited() {
                return favorited;
            }

            /**
             * Changes only the local flag; no other field follows it.
             */
            public void setFavorited(boolean favorited) {
                this.favorited = favorited;
            }

            public String getShareToken() {
                return shareToken;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * One tag on a row, an id with a display name.
             */
            public static class TagsBean implements Serializable {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * The author of a row. sex and userType are plain ints whose codes are not interpreted
             * here.
             */
            public static class UserBean implements Serializable {
                private int uid;
                private String userName;
                private String userIcon;
                private int sex;
                private int userType;

                public int getUid() {
                    return uid;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserIcon() {
                    return userIcon;
                }

                public int getSex() {
                    return sex;
                }

                public int getUserType() {
                    return userType;
                }
            }
        }
    }
}
