/*
 * Holds a three-level category tree: each ClassifyDataBean owns a list of ChildrenBeanX, and each
 * of those owns a list of ChildrenBean, with the same descriptive fields at every level. All
 * members are public, so callers can read and write fields directly or through the getters and
 * setters. Only the children getters hold logic; the rest return or overwrite their field. Each
 * level has its own isChecked flag, which lets a caller mark selections anywhere in the tree. The
 * three getChildren methods each handle a missing list differently, so code that walks or edits
 * the tree has to know which level it is on.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so a whole tree can go through Java serialization. That works only while
 * every list held in children, at every level, is itself serializable, which holds for the
 * ArrayList that ChildrenBeanX.getChildren stores.
 */
public class ClassifyDataBean implements Serializable{

    /**
     * Selection state starts false and changes only through setChecked or a direct write. It is
     * not linked to any child's flag, so checking a parent leaves its children as they were.
     */
    public boolean isChecked;

    /**
     * Date and user fields are plain Strings with no parsing here, so any format checks fall to
     * the caller; unset ones stay null.
     */
    public String createDate;
    public String createUser;
    public String currNumber;
    /**
     * Numeric fields default to 0 when never set, so this class alone cannot tell a 0 id or pid
     * from a missing one.
     */
    public int id;
    public int isDelete;
    public int pid;
    /**
     * sort is a String at this level and in both nested classes, so comparing it as text puts "10"
     * before "9"; numeric order needs parsing first.
     */
    public String sort;
    public int source;
    public String typeCode;
    public String typeExplain;
    public String typeImg;
    public String typeName;
    public String types;
    public String updateDate;
    public String updateUser;
    /**
     * May be null; getChildren spares the null check, but see that method for why edits made
     * through it can be lost.
     */
    public List<ChildrenBeanX> children;

    /**
     * Returns a fresh empty ArrayList when the field is null without storing it, so anything added
     * to that result is dropped. For example, getChildren().add(x) on a bean whose children is
     * null leaves children null, and the next call returns another empty list. Adding children at
     * this level therefore goes through setChildren with a real list first.
     */
    public List<ChildrenBeanX> getChildren() {
        if (children == null){
            return new ArrayList<>();
        }
        return children;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCurrNumber() {
        return currNumber;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getPid() {
        return pid;
    }

    public String getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypes() {
        return types;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * The method and the public field share the name isChecked; Java keeps field and method names
     * apart, and the method just returns the field.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Sets only this node's flag; children keep their own values, so marking a whole branch means
     * walking getChildren and setting each one.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     * Passing null puts the bean back into the unstored empty-list case of getChildren.
     */
    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrNumber(String currNumber) {
        this.currNumber = currNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }


    /**
     * Middle level of the tree; being static, it needs no enclosing ClassifyDataBean instance and
     * can be built or deserialized on its own.
     */
    public static class ChildrenBeanX implements Serializable {
        public boolean isChecked;
        public String createDate;
        public String createUser;
        public String currNumber;
        public int id;
        public int isDelete;
        public int pid;
        public String sort;
        public int source;
        public String typeCode;
        public String typeExplain;
        public String typeImg;
        public String typeName;
        public String types;
        public String updateDate;
        public String updateUser;
        public List<ChildrenBean> children;

        /**
         * Unlike the top level, stores the new empty ArrayList in the field on the first call, so
         * getChildren().add(x) persists and later calls return that same list. After one call the
         * field is no longer null, which also changes what a direct read of children sees.
         */
        public List<ChildrenBean> getChildren() {
            if (children == null){
                children = new ArrayList<>();
            }
            return children;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCurrNumber() {
            return currNumber;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public int getSource() {
            return source;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeExplain() {
            return typeExplain;
        }

        public String getTypeImg() {
            return typeImg;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypes() {
            return types;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public boolean isChecked() {
            return isChecked;
        }
        /**
         * Sets only this node's flag; setting it does not reach the ChildrenBean items in
         * children.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * A null set here is replaced by a stored empty list on the next getChildren call.
         */
        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCurrNumber(String currNumber) {
            this.currNumber = currNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeExplain(String typeExplain) {
            this.typeExplain = typeExplain;
        }

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }


        /**
         * Leaf level. children is a List<?> with no element type, and getChildren returns the
         * field unchanged, so it may be null.
         */
        public static class ChildrenBean implements Serializable {
            public boolean isChecked;
            public String createDate;
            public String createUser;
            public String currNumber;
            public int id;
            public int isDelete;
            public int pid;
            public String sort;
            public int source;
            public String typeCode;
            public String typeExplain;
            public String typeImg;
            public String typeName;
            public String types;
            public String updateDate;
            public String updateUser;
            public List<?> children;

            public List<?> getChildren() {
                return children;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getCurrNumber() {
                return currNumber;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getPid() {
                return pid;
            }

            public String getSort() {
                return sort;
            }

            public int getSource() {
                return source;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeExplain() {
                return typeExplain;
            }

            public String getTypeImg() {
                return typeImg;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getTypes() {
                return types;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            /**
             * Accepts a list of any element type because the field is List<?>, so readers get only
             * Object elements back.
             */
            public void setChildren(List<?> children) {
                this.children = children;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setCurrNumber(String currNumber) {
                this.currNumber = currNumber;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Changes only this leaf; no parent is updated, so a parent's isChecked that should
             * reflect its leaves has to be recomputed by the caller.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setTypeExplain(String typeExplain) {
                this.typeExplain = typeExplain;
            }

            public void setTypeImg(String typeImg) {
                this.typeImg = typeImg;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }
        }
    }
}
