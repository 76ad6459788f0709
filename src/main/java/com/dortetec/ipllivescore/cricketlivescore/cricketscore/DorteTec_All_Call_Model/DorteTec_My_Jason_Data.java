/*
 * Holds the fields of one flat JSON object for Gson. Gson writes each private String field
 * straight from the key named in its @SerializedName and does not go through the setters. The rest
 * of the app reads the values back through the getters. Nothing here converts, checks or defaults
 * a value: a key missing from the JSON leaves its field null, and a key that is present arrives as
 * plain text that the caller must parse. The fields are independent and no call order is required,
 * except that two fields can each be reached through two getter and setter spellings.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and other callers use the implicit no-argument constructor,
 * and every field stays null until a key is read or a setter is called.
 */
public class DorteTec_My_Jason_Data {

    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("oversA")
    @Expose
    private String oversA;
    @SerializedName("wicketA")
    @Expose
    private String wicketA;
    /**
     * The blank lines between the two annotations change nothing: both still attach to the
     * Last6Balls field below, and its capital first letter matches the key spelled the same way.
     */
    @SerializedName("Last6Balls")


    @Expose
    private String Last6Balls;


    @SerializedName("appversion")
    @Expose
    private String appversion;
    /**
     * cric_banner and cric_full_page keep their underscores in both the Java name and the key, and
     * each can be reached through two getter and setter spellings further down.
     */
    @SerializedName("cric_banner")
    @Expose
    private String cric_banner;
    @SerializedName("cric_full_page")
    @Expose
    private String cric_full_page;
    @SerializedName("oversB")
    @Expose
    private String oversB;
    @SerializedName("wicketB")
    @Expose
    private String wicketB;
    @SerializedName("rateA")
    @Expose
    private String rateA;
    @SerializedName("lastwicket")
    @Expose
    private String lastwicket;
    @SerializedName("partnership")
    @Expose
    private String partnership;
    @SerializedName("batsman")
    @Expose
    private String batsman;
    @SerializedName("bowler")
    @Expose
    private String bowler;
    @SerializedName("sessionA")
    @Expose
    private String sessionA;
    @SerializedName("sessionB")
    @Expose
    private String sessionB;
    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;
    @SerializedName("teamA")
    @Expose
    private String teamA;
    @SerializedName("teamB")
    @Expose
    private String teamB;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("matchtype")
    @Expose
    private String matchtype;
    @SerializedName("totalballs")
    @Expose
    private String totalballs;
    /**
     * These values are Strings, not booleans, so whatever the JSON sends is kept as text and any
     * test on it happens in the caller as a string comparison, where a null means the key was
     * absent.
     */
    @SerializedName("showbanner")
    @Expose
    private String showbanner;
    @SerializedName("showfullpageadd")
    @Expose
    private String showfullpageadd;
    @SerializedName("UpdateAdmob")
    @Expose
    private String UpdateAdmob;
    /**
     * The star-prefixed keys are matched against the annotation string character for character, so
     * the JSON must use exactly that spelling, spaces included, for the field to be filled;
     * otherwise it stays null.
     */
    @SerializedName("starBANNER_ID ")
    @Expose
    private String starBANNER_ID;
    @SerializedName("starINTER_1 ")
    @Expose
    private String starINTER_1;
    @SerializedName("starINTER_2 ")
    @Expose
    private String starINTER_2;
    @SerializedName("starINTER_3 ")
    @Expose
    private String starINTER_3;
    @SerializedName("starINTER_4 ")
    @Expose
    private String starINTER_4;
    @SerializedName("starREWARD_ID ")
    @Expose
    private String starREWARD_ID;
    @SerializedName("starAPP_ID ")
    @Expose
    private String starAPP_ID;

    /**
     * Three parallel groups follow, each a base field with a timer and a url field, all kept as
     * text. The code does not link the members of a group, so the caller must pair ad1 with
     * ad1timer and ad1url itself.
     */
    @SerializedName("ad1")
    @Expose
    private String ad1;
    @SerializedName("ad1timer ")
    @Expose
    private String ad1timer;
    @SerializedName("ad1url ")
    @Expose
    private String ad1url;
    @SerializedName("ad2 ")
    @Expose
    private String ad2;
    @SerializedName("ad2timer ")
    @Expose
    private String ad2timer;
    @SerializedName("ad2url ")
    @Expose
    private String ad2url;
    @SerializedName("ad3 ")
    @Expose
    private String ad3;
    @SerializedName("ad3timer ")
    @Expose
    private String ad3timer;
    @SerializedName("ad3url ")
    @Expose
    private String ad3url;
/**
 * The cricketExpert group works like the numbered groups above: separate text fields that only the
 * caller relates to one another, each left null if its key is absent.
 */
@SerializedName("cricketExpert")
    @Expose
    private String cricketExpert;

    @SerializedName("cricketExpertfooter")
    @Expose
    private String cricketExpertfooter;
    @SerializedName("cricketExpertfooterurl")
    @Expose
    private String cricketExpertfooterurl;
    @SerializedName("cricketExpertfooterredirect")
    @Expose
    private String cricketExpertfooterredirect;

    @SerializedName("cricketExperturl")
    @Expose
    private String cricketExperturl;
    @SerializedName("cricketExpertredirecturl")
    @Expose
    private String cricketExpertredirecturl;
    @SerializedName("cricketExperttimer")
    @Expose
    private String cricketExperttimer;
    @SerializedName("cricketexpertAdcontent")
    @Expose
    private String cricketexpertAdcontent;
    /**
     * ns4, ns6, s4 and s6 are stored exactly as received and returned unchanged by their getters.
     */
    @SerializedName("ns4")
    @Expose
    private String ns4;

    @SerializedName("ns6")
    @Expose
    private String ns6;

    @SerializedName("s4")
    @Expose
    private String s4;

    @SerializedName("s6")
    @Expose
    private String s6;


    /**
     * Three groups follow, each a name and two rate fields: TestTeamA, TestTeamB and Testdraw. A
     * rate is text, so a caller that needs a number must parse it; for example,
     * Double.parseDouble("1.85") gives 1.85, while null throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    @SerializedName("TestTeamA")
    @Expose
    private String TestTeamA;

    @SerializedName("TestTeamARate1")
    @Expose
    private String TestTeamARate1;

    @SerializedName("TestTeamARate2")
    @Expose
    private String TestTeamARate2;

    @SerializedName("TestTeamB")
    @Expose
    private String TestTeamB;

    @SerializedName("TestTeamBRate1")
    @Expose
    private String TestTeamBRate1;

    @SerializedName("TestTeamBRate2")
    @Expose
    private String TestTeamBRate2;

    @SerializedName("Testdraw")
    @Expose
    private String Testdraw;

    @SerializedName("TestdrawRate1")
    @Expose
    private String TestdrawRate1;

    @SerializedName("TestdrawRate2")
    @Expose
    private String TestdrawRate2;

    /**
     * These capitalised field names match the capitalised keys. Their setters can assign without
     * this because the parameter names start in lower case.
     */
    @SerializedName("TeamABanner")
    @Expose
    private String TeamABanner;

    @SerializedName("TeamBBanner")
    @Expose
    private String TeamBBanner;


    /**
     * Each getter returns the stored reference with no null check or default, so a caller sees
     * null for any key the JSON lacked.
     */
    public String getAd1() {
        return ad1;
    }

    public String getAd1timer() {
        return ad1timer;
    }

    public String getAd1url() {
        return ad1url;
    }

    public String getAd2() {
        return ad2;
    }

    public String getAd2timer() {
        return ad2timer;
    }

    public String getAd2url() {
        return ad2url;
    }

    public String getAd3() {
        return ad3;
    }

    public String getAd3timer() {
        return ad3timer;
    }

    public String getAd3url() {
        return ad3url;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    /**
     * getCricBanner and getCric_banner return the same field, as do getCricFullPage and
     * getCric_full_page, so both spellings always give identical results.
     */
    public String getCricBanner() {
        return cric_banner;
    }

    public String getCricFullPage() {
        return cric_full_page;
    }

    public String getCric_banner() {
        return cric_banner;
    }

    public String getCric_full_page() {
        return cric_full_page;
    }

    public String getCricketExpert() {
        return cricketExpert;
    }

    public String getCricketExpertfooter() {
        return cricketExpertfooter;
    }

    public String getCricketExpertfooterredirect() {
        return cricketExpertfooterredirect;
    }

    public String getCricketExpertfooterurl() {
        return cricketExpertfooterurl;
    }

    public String getCricketExpertredirecturl() {
        return cricketExpertredirecturl;
    }

    public String getCricketExperttimer() {
        return cricketExperttimer;
    }

    public String getCricketExperturl() {
        return cricketExperturl;
    }

    public String getCricketexpertAdcontent() {
        return cricketexpertAdcontent;
    }

    /**
     * Returns the whole value of the key as one string; any splitting into parts is left to the
     * caller.
     */
    public String getLast6Balls() {
        return Last6Balls;
    }

    public String getLastwicket() {
        return lastwicket;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getNs4() {
        return ns4;
    }

    public String getNs6() {
        return ns6;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getPartnership() {
        return partnership;
    }

    public String getRateA() {
        return rateA;
    }

    public String getS4() {
        return s4;
    }

    public String getS6() {
        return s6;
    }

    public String getScore() {
        return score;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getShowbanner() {
        return showbanner;
    }

    public String getShowfullpageadd() {
        return showfullpageadd;
    }

    public String getStarAPP_ID() {
        return starAPP_ID;
    }

    public String getStarBANNER_ID() {
        return starBANNER_ID;
    }

    public String getStarINTER_1() {
        return starINTER_1;
    }

    public String getStarINTER_2() {
        return starINTER_2;
    }

    public String getStarINTER_3() {
        return starINTER_3;
    }

    public String getStarINTER_4() {
        return starINTER_4;
    }

    public String getStarREWARD_ID() {
        return starREWARD_ID;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamABanner() {
        return TeamABanner;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamBBanner() {
        return TeamBBanner;
    }

    public String getTestTeamA() {
        return TestTeamA;
    }

    public String getTestTeamARate1() {
        return TestTeamARate1;
    }

    public String getTestTeamARate2() {
        return TestTeamARate2;
    }

    public String getTestTeamB() {
        return TestTeamB;
    }

    public String getTestTeamBRate1() {
        return TestTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return TestTeamBRate2;
    }

    public String getTestdraw() {
        return Testdraw;
    }

    public String getTestdrawRate1() {
        return TestdrawRate1;
    }

    public String getTestdrawRate2() {
        return TestdrawRate2;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returned as text. For example, Integer.parseInt("120") gives 120, while null or empty text
     * throws NumberFormatException, so callers must guard before parsing.
     */
    public String getTotalballs() {
        return totalballs;
    }

    public String getUpdateAdmob() {
        return UpdateAdmob;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    /**
     * Setters only replace the stored reference; nothing validates or trims the value. Passing
     * null puts the field back in the same state as a key missing from the JSON.
     */
    public void setAd1(String ad1) {
        this.ad1 = ad1;
    }

    public void setAd1timer(String ad1timer) {
        this.ad1timer = ad1timer;
    }

    public void setAd1url(String ad1url) {
        this.ad1url = ad1url;
    }

    public void setAd2(String ad2) {
        this.ad2 = ad2;
    }

    public void setAd2timer(String ad2timer) {
        this.ad2timer = ad2timer;
    }

    public void setAd2url(String ad2url) {
        this.ad2url = ad2url;
    }

    public void setAd3(String ad3) {
        this.ad3 = ad3;
    }

    public void setAd3timer(String ad3timer) {
        this.ad3timer = ad3timer;
    }

    public void setAd3url(String ad3url) {
        this.ad3url = ad3url;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    /**
     * setCricBanner and setCric_banner write the same field, so whichever runs last wins; the same
     * holds for setCricFullPage and setCric_full_page.
     */
    public void setCricBanner(String cric_banner) {
        this.cric_banner = cric_banner;
    }

    public void setCricFullPage(String cric_full_page) {
        this.cric_full_page = cric_full_page;
    }

    public void setCric_banner(String cric_banner) {
        this.cric_banner = cric_banner;
    }

    public void setCric_full_page(String cric_full_page) {
        this.cric_full_page = cric_full_page;
    }

    public void setCricketExpert(String cricketExpert) {
        this.cricketExpert = cricketExpert;
    }

    public void setCricketExpertfooter(String cricketExpertfooter) {
        this.cricketExpertfooter = cricketExpertfooter;
    }

    public void setCricketExpertfooterredirect(String cricketExpertfooterredirect) {
        this.cricketExpertfooterredirect = cricketExpertfooterredirect;
    }

    public void setCricketExpertfooterurl(String cricketExpertfooterurl) {
        this.cricketExpertfooterurl = cricketExpertfooterurl;
    }

    public void setCricketExpertredirecturl(String cricketExpertredirecturl) {
        this.cricketExpertredirecturl = cricketExpertredirecturl;
    }

    public void setCricketExperttimer(String cricketExperttimer) {
        this.cricketExperttimer = cricketExperttimer;
    }

    public void setCricketExperturl(String cricketExperturl) {
        this.cricketExperturl = cricketExperturl;
    }

    public void setCricketexpertAdcontent(String cricketexpertAdcontent) {
        this.cricketexpertAdcontent = cricketexpertAdcontent;
    }

    /**
     * The assignment needs no this because the field Last6Balls and the parameter last6Balls
     * differ in case, so the parameter does not shadow the field.
     */
    public void setLast6Balls(String last6Balls) {
        Last6Balls = last6Balls;
    }

    public void setLastwicket(String lastwicket) {
        this.lastwicket = lastwicket;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public void setNs4(String ns4) {
        this.ns4 = ns4;
    }

    public void setNs6(String ns6) {
        this.ns6 = ns6;
    }

    public void setOversA(String oversA) {
        this.oversA = oversA;
    }

    public void setOversB(String oversB) {
        this.oversB = oversB;
    }

    public void setPartnership(String partnership) {
        this.partnership = partnership;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public void setS6(String s6) {
        this.s6 = s6;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSessionA(String sessionA) {
        this.sessionA = sessionA;
    }

    public void setSessionB(String sessionB) {
        this.sessionB = sessionB;
    }

    public void setSessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    public void setShowbanner(String showbanner) {
        this.showbanner = showbanner;
    }

    public void setShowfullpageadd(String showfullpageadd) {
        this.showfullpageadd = showfullpageadd;
    }

    public void setStarAPP_ID(String starAPP_ID) {
        this.starAPP_ID = starAPP_ID;
    }

    public void setStarBANNER_ID(String starBANNER_ID) {
        this.starBANNER_ID = starBANNER_ID;
    }

    public void setStarINTER_1(String starINTER_1) {
        this.starINTER_1 = starINTER_1;
    }

    public void setStarINTER_2(String starINTER_2) {
        this.starINTER_2 = starINTER_2;
    }

    public void setStarINTER_3(String starINTER_3) {
        this.starINTER_3 = starINTER_3;
    }

    public void setStarINTER_4(String starINTER_4) {
        this.starINTER_4 = starINTER_4;
    }

    public void setStarREWARD_ID(String starREWARD_ID) {
        this.starREWARD_ID = starREWARD_ID;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public void setTeamABanner(String teamABanner) {
        TeamABanner = teamABanner;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public void setTeamBBanner(String teamBBanner) {
        TeamBBanner = teamBBanner;
    }

    /**
     * This uses the same unqualified assignment as the other capitalised fields. If the parameter
     * were renamed to TestTeamA, it would shadow the field and this line would assign the
     * parameter to itself.
     */
    public void setTestTeamA(String testTeamA) {
        TestTeamA = testTeamA;
    }

    public void setTestTeamARate1(String testTeamARate1) {
        TestTeamARate1 = testTeamARate1;
    }

    public void setTestTeamARate2(String testTeamARate2) {
        TestTeamARate2 = testTeamARate2;
    }

    public void setTestTeamB(String testTeamB) {
        TestTeamB = testTeamB;
    }

    public void setTestTeamBRate1(String testTeamBRate1) {
        TestTeamBRate1 = testTeamBRate1;
    }

    public void setTestTeamBRate2(String testTeamBRate2) {
        TestTeamBRate2 = testTeamBRate2;
    }

    public void setTestdraw(String testdraw) {
        Testdraw = testdraw;
    }

    public void setTestdrawRate1(String testdrawRate1) {
        TestdrawRate1 = testdrawRate1;
    }

    public void setTestdrawRate2(String testdrawRate2) {
        TestdrawRate2 = testdrawRate2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalballs(String totalballs) {
        this.totalballs = totalballs;
    }

    /**
     * The field UpdateAdmob is capitalised and the parameter is not, so the plain assignment
     * reaches the field.
     */
    public void setUpdateAdmob(String updateAdmob) {
        UpdateAdmob = updateAdmob;
    }

    /**
     * Like every setter here, this is not synchronized, so an instance shared across threads needs
     * coordination outside this class.
     */
    public void setWicketA(String wicketA) {
        this.wicketA = wicketA;
    }

    public void setWicketB(String wicketB) {
        this.wicketB = wicketB;
    }
}
