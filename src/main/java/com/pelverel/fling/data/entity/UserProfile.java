/*
 * Models another user's profile as a mutable bean. Stored fields each carry m_2 with a letter from
 * a to w, repeated on the field's getter and setter, while cid and six per-viewer fields (like and
 * match times, liker, matched, offline and liked-by-current-user flags) are marked g_2 instead.
 * Equality and hashing combine cid, datingUserID, time and likeCount, so profiles differing only
 * in names, location or flags still compare equal.
 */
package com.pelverel.fling.data.entity;

import b.g.d.q.g_2;
import b.g.d.q.m_2;

import java.util.Objects;

public class UserProfile {

    /**
     * cid is marked g_2 like the six per-viewer fields below, so it sits outside the lettered set;
     * it defaults to 0 and still counts in equals.
     */
    @g_2
    private int cid;
    /**
     * Each of the 23 letters a through w is used by exactly one field here; they are not in
     * declaration order, e.g. datingUserAge, declared last, takes d.
     */
    @m_2("a")
    private String datingUserID;

    @m_2("g")
    private String datingUserName;
    @m_2("e")
    private String datingUserGender;
    @m_2("c")
    private String datingUserProfileUrl;
    @m_2("f")
    private String datingUserEmail;
    @m_2("i")
    private String datingUserPhoneNumber;

    /**
     * likeCount and time default to 0; setLikeCount replaces the count with its argument rather
     * than adding to it.
     */
    @m_2("h")
    private long likeCount;
    @m_2("b")
    private long time;

    /**
     * timeCityName (l) and datingUserCityName (k) are separate strings; nothing here keeps them in
     * step.
     */
    @m_2("l")
    private String timeCityName;
    @m_2("k")
    private String datingUserCityName;
    @m_2("j")
    private String pushedID;

    /**
     * Both coordinates default to 0.0, so a never-set location is indistinguishable from the real
     * point at latitude 0.0, longitude 0.0.
     */
    @m_2("m")
    private double datingUserLatitude;
    @m_2("n")
    private double datingUserLongitude;

    /**
     * These six g_2 fields default to 0 and false; none is read by equals or hashCode, so toggling
     * a flag such as isMatched leaves equality and hash unchanged.
     */
    @g_2
    private long likeTime;
    @g_2
    private long matchedTime;
    @g_2
    private boolean isLiker;
    @g_2
    private boolean isMatched;
    @g_2
    private boolean isOffLineUser;
    @g_2
    private boolean isLikedByCurrentUser;

    /**
     * Letters o through v match the same-named fields in MyProfile; degree is t and religion is s.
     */
    @m_2("o")
    private String aboutMe;
    @m_2("p")
    private String jobTitle;
    @m_2("q")
    private String employer;
    @m_2("r")
    private String school;
    @m_2("t")
    private String degree;
    @m_2("s")
    private String religion;
    @m_2("u")
    private String ethnicity;
    @m_2("v")
    private String height;
    /**
     * accountStatus is free text; no allowed values are defined in this class.
     */
    @m_2("w")
    private String accountStatus;

    /**
     * An unset age reads as 0; setDatingUserAge accepts any int.
     */
    @m_2("d")
    private int datingUserAge;

    /**
     * Leaves every field at its Java default: null for strings, 0 or 0.0 for numbers, false for
     * flags.
     */
    public UserProfile() {

    }

    /**
     * Accessors repeat their field's marking: lettered getters and setters share the field's m_2
     * letter, and every getter of a g_2 field carries g_2.
     */
    @g_2
    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    @m_2("l")
    public String getTimeCityName() {
        return timeCityName;
    }

    @m_2("l")
    public void setTimeCityName(String timeCityName) {
        this.timeCityName = timeCityName;
    }

    @m_2("g")
    public String getDatingUserName() {
        return datingUserName;
    }

    @m_2("g")
    public void setDatingUserName(String datingUserName) {
        this.datingUserName = datingUserName;
    }

    @m_2("e")
    public String getDatingUserGender() {
        return datingUserGender;
    }

    @m_2("e")
    public void setDatingUserGender(String datingUserGender) {
        this.datingUserGender = datingUserGender;
    }

    @m_2("c")
    public String getDatingUserProfileUrl() {
        return datingUserProfileUrl;
    }

    @m_2("c")
    public void setDatingUserProfileUrl(String datingUserProfileUrl) {
        this.datingUserProfileUrl = datingUserProfileUrl;
    }

    @g_2
    public long getLikeTime() {
        return likeTime;
    }

    @g_2
    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }

    @g_2
    public boolean isLiker() {
        return isLiker;
    }

    @g_2
    public void setLiker(boolean liker) {
        isLiker = liker;
    }

    @g_2
    public boolean isLikedByCurrentUser() {
        return isLikedByCurrentUser;
    }

    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        isLikedByCurrentUser = likedByCurrentUser;
    }

    @g_2
    public boolean isOffLineUser() {
        return isOffLineUser;
    }

    public void setOffLineUser(boolean offLineUser) {
        isOffLineUser = offLineUser;
    }

    @g_2
    public long getMatchedTime() {
        return matchedTime;
    }

    @g_2
    public void setMatchedTime(long matchedTime) {
        this.matchedTime = matchedTime;
    }

    @m_2("a")
    public String getDatingUserID() {
        return datingUserID;
    }

    @m_2("a")
    public void setDatingUserID(String datingUserID) {
        this.datingUserID = datingUserID;
    }

    @m_2("d")
    public int getDatingUserAge() {
        return datingUserAge;
    }

    @m_2("d")
    public void setDatingUserAge(int datingUserAge) {
        this.datingUserAge = datingUserAge;
    }

    @m_2("j")
    public String getPushedID() {
        return pushedID;
    }

    @m_2("j")
    public void setPushedID(String pushedID) {
        this.pushedID = pushedID;
    }

    @m_2("h")
    public long getLikeCount() {
        return likeCount;
    }

    @m_2("h")
    public void setLikeCount(long sumLikeCount) {
        this.likeCount = sumLikeCount;
    }

    @m_2("f")
    public String getDatingUserEmail() {
        return datingUserEmail;
    }

    @m_2("f")
    public void setDatingUserEmail(String datingUserEmail) {
        this.datingUserEmail = datingUserEmail;
    }

    @m_2("i")
    public String getDatingUserPhoneNumber() {
        return datingUserPhoneNumber;
    }

    @m_2("i")
    public void setDatingUserPhoneNumber(String datingUserPhoneNumber) {
        this.datingUserPhoneNumber = datingUserPhoneNumber;
    }

    @m_2("k")
    public String getDatingUserCityName() {
        return datingUserCityName;
    }

    @m_2("k")
    public void setDatingUserCityName(String datingUserCityName) {
        this.datingUserCityName = datingUserCityName;
    }

    @g_2
    public boolean isMatched() {
        return isMatched;
    }

    @g_2
    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    @m_2("m")
    public double getDatingUserLatitude() {
        return datingUserLatitude;
    }

    @m_2("m")
    public void setDatingUserLatitude(double datingUserLatitude) {
        this.datingUserLatitude = datingUserLatitude;
    }

    @m_2("n")
    public double getDatingUserLongitude() {
        return datingUserLongitude;
    }

    @m_2("n")
    public void setDatingUserLongitude(double datingUserLongitude) {
        this.datingUserLongitude = datingUserLongitude;
    }

    @m_2("b")
    public long getTime() {
        return time;
    }

    @m_2("b")
    public void setTime(long time) {
        this.time = time;
    }

    @m_2("o")
    public String getAboutMe() {
        return aboutMe;
    }

    @m_2("o")
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    @m_2("p")
    public String getJobTitle() {
        return jobTitle;
    }

    @m_2("p")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @m_2("q")
    public String getEmployer() {
        return employer;
    }

    @m_2("q")
    public void setEmployer(String employer) {
        this.employer = employer;
    }

    @m_2("r")
    public String getSchool() {
        return school;
    }

    @m_2("r")
    public void setSchool(String school) {
        this.school = school;
    }

    @m_2("t")
    public String getDegree() {
        return degree;
    }

    @m_2("t")
    public void setDegree(String degree) {
        this.degree = degree;
    }

    @m_2("s")
    public String getReligion() {
        return religion;
    }

    @m_2("s")
    public void setReligion(String religion) {
        this.religion = religion;
    }

    @m_2("u")
    public String getEthnicity() {
        return ethnicity;
    }

    @m_2("u")
    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    @m_2("v")
    public String getHeight() {
        return height;
    }

    @m_2("v")
    public void setHeight(String height) {
        this.height = height;
    }

    @m_2("w")
    public String getAccountStatus() {
        return accountStatus;
    }

    @m_2("w")
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Example: the same user with the same cid and time but likeCount 3 on one copy and 4 on the
     * other are unequal, while a copy whose name or photo changed stays equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProfile that = (UserProfile) o;

        // A null datingUserID equals only another null one. cid takes part, so the same user
        // stored under a different cid is unequal.
        return (cid == that.cid &&
                Objects.equals(datingUserID, that.datingUserID) &&
                time == that.time &&
                likeCount == that.likeCount);

    }

    /**
     * Hashes exactly the fields equals compares; changing cid, datingUserID, time or likeCount on
     * a profile held in a HashSet or used as a HashMap key makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cid, datingUserID, time, likeCount);
    }

}
