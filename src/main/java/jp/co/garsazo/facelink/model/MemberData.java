/*
 * Holds one process-wide set of session values in a single instance created on first use: the
 * member list, school id, session, user id, school code and transaction key. Callers get it
 * through getInstance and read or replace each value with its getter and setter. clear sets the
 * member list to a new empty list, the transaction key to an empty string, and school id, session
 * and user id to null.
 */
package jp.co.garsazo.facelink.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.garsazo.facelink.api.item.ApiItemMemberList;

public class MemberData {
    static MemberData            sharedInstance;
    protected List<ApiItemMemberList> mMemberList;
    protected String mSchoolId;
    protected String mSession;
    protected String mUserId;
    protected String mSchoolCode;
    protected String mTransactionKey;

    /**
     * Private, so getInstance is the only way to create one. The list and key start non-null, so
     * their getters return empty values before any setter runs.
     */
    private MemberData() {
        mMemberList = new ArrayList<>();
        mTransactionKey = "";
    }

    static public MemberData getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MemberData();
        }
        return sharedInstance;
    }

    public void setMemberList(List<ApiItemMemberList> value) {
        // Stores the caller's list object itself, so later changes the caller makes to that list
        // show through getMemberList.
        mMemberList = value;
    }

    public List<ApiItemMemberList> getMemberList() {
        return mMemberList;
    }

    public void setSchoolId(String value) {
        mSchoolId = value;
    }

    public String getSchoolId() {
        return mSchoolId;
    }

    public void setSession(String value) {
        mSession = value;
    }

    public String getSession() {
        return mSession;
    }

    public void setUserId(String value) {
        mUserId = value;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setSchoolCode(String value) {
        mSchoolCode = value;
    }

    public String getSchoolCode() {
        return mSchoolCode;
    }

    public void setTransactionKey(String value) {
        mTransactionKey = value;
    }

    public String getTransactionKey() {
        return mTransactionKey;
    }

    public void clear() {
        mMemberList = new ArrayList<>();
        mSchoolId = null;
        mSession = null;
        mUserId = null;
        mTransactionKey = "";
    }
}
