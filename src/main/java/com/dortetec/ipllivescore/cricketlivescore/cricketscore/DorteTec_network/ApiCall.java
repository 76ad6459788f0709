/*
 * Retrofit builds an implementation of this interface. Each method names a GET endpoint and the
 * type the response body is converted to. Calling a method only creates a Call, and nothing goes
 * over the network until the caller runs execute or enqueue on it. Three calls take no arguments.
 * The other six pass a map whose entries are appended to the URL as query parameters.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_network;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_Live_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_PointsTableModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_SeriesMatchModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MatchStatsModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The backend's calls, relative to config.AppConfig.baseUrl. The maps go as query parameters:
 * "start"/"end" (1-based result window), "seriesid" or "MatchId".
 */
public interface ApiCall {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. Retrofit
     * requires that base URL to end in a slash.
     */
    @GET("getAllLiveMatchs")
    Call<ArrayList<DorteTec_All_Match>> getAllLiveMatchs();

    @GET("getAllSeries")
    Call<ArrayList<DorteTec_AllSeriesModel>> getAllSeries();

    @GET("getUpcomingMatches")
    Call<DorteTec_UpcomingMatches> getUpcomingMatches();

    @GET("getAllMatchesResult")
    Call<DorteTec_ResultModel_Match> getAllMatchesResult(@QueryMap Map<String, String> params);

    @GET("getSeriesMatch")
    Call<ArrayList<DorteTec_SeriesMatchModel>> getSeriesMatch(@QueryMap Map<String, String> params);

    @GET("getPointstable")
    Call<DorteTec_PointsTableModel> getPointstable(@QueryMap Map<String, String> params);

    @GET("getMatchStats")
    Call<DorteTec_MatchStatsModel> getMatchStats(@QueryMap Map<String, String> params);

    @GET("getAllPlayers")
    Call<DorteTec_All_Players> getAllPlayers(@QueryMap Map<String, String> params);

    /**
     * This call returns a bare list, as the live-match, series and series-match calls do. The
     * other calls return one wrapper object, so the response shape depends on the endpoint.
     */
    @GET("getLiveLineDetail")
    Call<ArrayList<DorteTec_Live_Match>> getLiveLineDetail(@QueryMap Map<String, String> params);
}
