/*
 * Gathers the signed-in user's own data in one mutable bean: identity and contact details, age,
 * city, pushedID and googleToken, password and loginMethod, a time value, current coordinates, and
 * eight free-text profile fields. Only those eight text fields and their accessors carry m_2
 * letters, o through v, the same letters each has on the same-named field in UserProfile. Every
 * setter stores its argument unchanged, with no checks.
 */
package com.pelverel.fling.data.entity;

import b.g.d.q.m_2;

/**
 * No equals or hashCode override, so two instances compare equal only when they are the same
 * object, even if every field matches.
 */
public class MyProfile {

    /**
     * These identity and contact fields, like the login and location fields further down, have no
     * annotation and stay null until set.
     */
    private String datingUserID;
    private String datingUserEmail;
    private String datingUserName;
    private String datingUserGender;
    private String datingUserPhoneNumber;
    private String datingUserProfileUrl;
    /**
     * An unset age reads as 0; setDatingUserAge accepts any int, including negatives.
     */
    private int datingUserAge;
    private String cityName;
    private String pushedID;
    private String googleToken;
    /**
     * Each letter here is repeated on the field's getter and setter below and on the same-named
     * field in UserProfile; degree takes t and religion takes s, so the letters do not follow
     * declaration order.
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
    /**
     * height is a String, so no unit handling or number parsing happens here.
     */
    @m_2("v")
    private String height;
    private long time;

    /**
     * loginMethod is a bare int; no named values for it are defined in this class, and
     * setLoginMethod stores any int.
     */
    private String password;
    private int loginMethod;

    /**
     * Both coordinates default to 0.0, so a profile whose location was never set reads as latitude
     * 0.0, longitude 0.0, which cannot be told apart from a real point there.
     */
    private double currentUserLatitude;
    private double currentUserLongitude;

    public String getDatingUserID() {
        return datingUserID;
    }

    public void setDatingUserID(String datingUserID) {
        this.datingUserID = datingUserID;
    }

    public String getDatingUserName() {
        return datingUserName;
    }

    public void setDatingUserName(String datingUserName) {
        this.datingUserName = datingUserName;
    }

    public String getDatingUserGender() {
        return datingUserGender;
    }

    public void setDatingUserGender(String datingUserGender) {
        this.datingUserGender = datingUserGender;
    }

    public String getDatingUserProfileUrl() {
        return datingUserProfileUrl;
    }

    public void setDatingUserProfileUrl(String datingUserProfileUrl) {
        this.datingUserProfileUrl = datingUserProfileUrl;
    }

    public int getDatingUserAge() {
        return datingUserAge;
    }

    public void setDatingUserAge(int datingUserAge) {
        this.datingUserAge = datingUserAge;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPushedID() {
        return pushedID;
    }

    public void setPushedID(String pushedID) {
        this.pushedID = pushedID;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public String getDatingUserEmail() {
        return datingUserEmail;
    }

    public void setDatingUserEmail(String datingUserEmail) {
        this.datingUserEmail = datingUserEmail;
    }

    public String getDatingUserPhoneNumber() {
        return datingUserPhoneNumber;
    }

    public void setDatingUserPhoneNumber(String datingUserPhoneNumber) {
        this.datingUserPhoneNumber = datingUserPhoneNumber;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public double getCurrentUserLatitude() {
        return currentUserLatitude;
    }

    public void setCurrentUserLatitude(double currentUserLatitude) {
        this.currentUserLatitude = currentUserLatitude;
    }

    public double getCurrentUserLongitude() {
        return currentUserLongitude;
    }

    public void setCurrentUserLongitude(double currentUserLongitude) {
        this.currentUserLongitude = currentUserLongitude;
    }

    /**
     * From here on each accessor repeats its field's m_2 letter, for example o on aboutMe,
     * getAboutMe and setAboutMe.
     */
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

}
