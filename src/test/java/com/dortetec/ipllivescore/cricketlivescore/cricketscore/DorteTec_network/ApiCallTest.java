/*
 * Checks that the Retrofit service ApiCall maps each endpoint's JSON from the stub backend of
 * ApiServerRule onto the model getters. Each test builds a service through BaseFragment and passes
 * its calls to answer. answer enqueues the call, releases the reply with backend.deliver() and
 * checks that the callback ran on the main looper's thread. Some models carry JSON-in-a-string
 * fields (jsondata, jsonruns), so the tests decode them a second time with Gson. Unknown ids are
 * expected to give empty lists or success false, not failed calls.
 */
package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_AllSeriesModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Match;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_All_Players;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_PointsTableModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_SeriesMatchModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.All_Pojo_Class.DorteTec_UpcomingMatches;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_JsonData_Main;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MainJsonRuns;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_MatchStatsModel;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_My_Jason_Data;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model.DorteTec_ResultModel_Match;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fragments.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubs.api.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    /**
     * JUnit applies this rule around each test method, and its deliver() is what lets queued
     * replies reach the callbacks in answer.
     */
    @Rule
    public final ApiServerRule backend = new ApiServerRule();

    /**
     * Goes through BaseFragment's own createApi and getBaseUrl rather than building Retrofit here,
     * so the tests cover that wiring as well.
     */
    private static ApiCall api() {
        BaseFragment fragment = new BaseFragment();
        return fragment.createApi(fragment.getBaseUrl());
    }

    /**
     * Reads the arguments as key, value pairs, so params("start", "1", "end", "10") gives
     * {start=1, end=10}. An odd count throws ArrayIndexOutOfBoundsException on the last key, and a
     * repeated key keeps its later value.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Enqueues the call as the screens do; its answer arrives on the main looper. */
    private <T> T answer(Call<T> call) throws InterruptedException {
        // Holds [callback thread, body] after a response or [throwable] after a failure; after a
        // failure got.get(0) is the throwable, so the assertSame below fails and reports it.
        List<Object> got = new ArrayList<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                got.add(Thread.currentThread());
                got.add(response.body());
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                got.add(t);
            }
        });
        // Nothing may have arrived yet, which shows that enqueue does not run the callback inline.
        assertTrue(got.isEmpty());
        backend.deliver();
        // The callback must run on the main looper's thread, the thread the screens update their
        // views from.
        assertSame(Looper.getMainLooper().getThread(), got.get(0));
        // The cast matches the Response<T> that the body was taken from.
        @SuppressWarnings("unchecked") T body = (T) got.get(1);
        return body;
    }

    @Test
    public void liveMatchesCarryTheirLiveLines() throws Exception {
        ArrayList<DorteTec_All_Match> live = answer(api().getAllLiveMatchs());

        assertEquals(2, live.size());
        // The stub lists the Test match first and the T20 match second.
        DorteTec_All_Match test = live.get(0);
        DorteTec_All_Match t20 = live.get(1);
        assertEquals("101", t20.getMatchid());
        assertEquals("Harbour Hawks", t20.getTeama());
        assertEquals("20-05-2025", t20.getMatchdate());
        // jsondata is a JSON document held in a string, so it is decoded again into
        // DorteTec_JsonData_Main, whose getJsondata returns the live line.
        DorteTec_My_Jason_Data line = new Gson().fromJson(t20.getJsondata(), DorteTec_JsonData_Main.class).getJsondata();
        assertEquals("1-4-w-0-6-wb", line.getLast6Balls());
        assertEquals("180/6 (20 Ovr)", line.getWicketB());
        // Pipe-separated values stay raw strings; the model does not split them.
        assertEquals("12,37|10,24", line.getOversB());
        assertEquals("R. Menon|D. Costa", line.getBatsman());
        // jsonruns is a nested JSON string as well and is decoded the same way into
        // DorteTec_MainJsonRuns.
        assertEquals("44", new Gson().fromJson(t20.getJsonruns(), DorteTec_MainJsonRuns.class).getJsonruns().getRateB());
        assertEquals("Test", new Gson().fromJson(test.getJsondata(), DorteTec_JsonData_Main.class).getJsondata().getMatchtype());
    }

    @Test
    public void seriesWithTheirMatchesAndPointsTables() throws Exception {
        ArrayList<DorteTec_AllSeriesModel> series = answer(api().getAllSeries());
        assertEquals(2, series.size());
        assertEquals("Coastal T20 League 2025", series.get(0).getSeriesname());
        assertEquals("31-05-2025", series.get(0).getEnddate());

        // The series id goes in as a string map, the same shape the params helper builds for every
        // filtered call.
        ArrayList<DorteTec_SeriesMatchModel> matches = answer(api().getSeriesMatch(params("seriesid", "1")));
        assertEquals(3, matches.size());
        assertEquals("105", matches.get(0).getMatchId());
        assertEquals("River Kings won by 7 wickets", matches.get(0).getResult());
        assertEquals("22-05-2025 19:30", matches.get(2).getMatchtime());

        // Points come back as an Integer while NRR stays a signed string such as "+1.270".
        DorteTec_PointsTableModel.Pointsst first = answer(api().getPointstable(params("seriesid", "2"))).getPointsst().get(0);
        assertEquals("Southland", first.getTeamName());
        assertEquals(Integer.valueOf(2), first.getPts());
        assertEquals("+1.270", first.getNRR());
    }

    @Test
    public void upcomingMatches() throws Exception {
        DorteTec_UpcomingMatches upcoming = answer(api().getUpcomingMatches());

        assertTrue(upcoming.getSuccess());
        assertEquals(2, upcoming.getAllMatch().size());
        DorteTec_UpcomingMatches.AllMatch next = upcoming.getAllMatch().get(0);
        assertEquals("Dune Road Ground", next.getVenue());
        assertEquals("Desert Foxes", next.getTeamA());
        assertEquals("22-05-2025 19:30", next.getMatchtime());
    }

    @Test
    public void resultsComeNewestFirstInTheAskedWindow() throws Exception {
        // The stub holds 12 results, newest first. The window 1–10 returns 10, 11–20 returns the
        // remaining 2, and 21–30 returns an empty list rather than a failure.
        List<DorteTec_ResultModel_Match.AllMatch> page = answer(api().getAllMatchesResult(params("start", "1", "end", "10"))).getAllMatch();
        assertEquals(10, page.size());
        assertEquals("105", page.get(0).getMatchId());
        assertEquals("02-05-2025 10:00", page.get(1).getMatchtime());

        page = answer(api().getAllMatchesResult(params("start", "11", "end", "20"))).getAllMatch();
        assertEquals(2, page.size());
        assertEquals("107", page.get(1).getMatchId());
        assertEquals("1st ODI, Eastland tour of Westland", page.get(1).getTitle());

        assertEquals(0, answer(api().getAllMatchesResult(params("start", "21", "end", "30"))).getAllMatch().size());
    }

    @Test
    public void playersStatsAndLiveLineOfAMatch() throws Exception {
        // Player rows for match 101. Index 4 is the not-out batter of innings 2, with 37 runs off
        // 24 balls.
        DorteTec_All_Players players = answer(api().getAllPlayers(params("MatchId", "101")));
        assertTrue(players.getSuccess());
        assertEquals(6, players.getPlayerslist().size());
        DorteTec_All_Players.Playerslist striker = players.getPlayerslist().get(4);
        assertEquals("Team A", striker.getTeamSide());
        assertEquals(Integer.valueOf(2), striker.getInning());
        assertEquals(Integer.valueOf(37), striker.getRuns());
        assertEquals(Integer.valueOf(24), striker.getBalls());
        assertEquals(Integer.valueOf(1), striker.getIsnotout());
        // Team runs are repeated on each player row; row 0 carries "180/6".
        assertEquals("180/6", players.getPlayerslist().get(0).getTeamRuns());

        DorteTec_MatchStatsModel stats = answer(api().getMatchStats(params("MatchId", "101")));
        assertTrue(stats.getSuccess());
        assertEquals("Head to head", stats.getMatchst().get(0).getStat1name());
        // Stat descriptions hold HTML markup, not plain text.
        assertTrue(stats.getMatchst().get(0).getStat3descr().startsWith("<h3>"));

        // getLiveLineDetail returns a list, and its first element carries the nested jsondata
        // string.
        String jsondata = answer(api().getLiveLineDetail(params("MatchId", "102"))).get(0).getJsondata();
        assertEquals("45.2", new Gson().fromJson(jsondata, DorteTec_JsonData_Main.class).getJsondata().getOversA());
    }

    @Test
    public void unknownIdsGiveEmptyAnswers() throws Exception {
        // Each endpoint is asked about an id the stub does not know, and each must answer with an
        // empty result instead of failing.
        DorteTec_All_Players players = answer(api().getAllPlayers(params("MatchId", "999")));
        assertFalse(players.getSuccess());
        assertTrue(players.getPlayerslist().isEmpty());
        DorteTec_MatchStatsModel stats = answer(api().getMatchStats(params("MatchId", "999")));
        assertFalse(stats.getSuccess());
        assertTrue(stats.getMatchst().isEmpty());
        assertTrue(answer(api().getLiveLineDetail(params("MatchId", "999"))).isEmpty());
        assertTrue(answer(api().getSeriesMatch(params("seriesid", "9"))).isEmpty());
        assertTrue(answer(api().getPointstable(params("seriesid", "9"))).getPointsst().isEmpty());
    }
}
