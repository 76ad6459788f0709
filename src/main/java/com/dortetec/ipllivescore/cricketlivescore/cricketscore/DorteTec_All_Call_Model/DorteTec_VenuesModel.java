package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

/**
 * One venue row of the venues screen: its image, name, location, the year it opened and its
 * capacity, all kept as given.
 */
public class DorteTec_VenuesModel {

    private int venueImg;
    private String venueName;
    private String venueLocation;
    private String venueOpened;
    private String venueCapacity;

    /**
     * The third value, a team name, is shown nowhere, so it is not kept.
     */
    public DorteTec_VenuesModel(int venueImg, String venueName, String team, String venueLocation,
                                String venueOpened, String venueCapacity) {
        this.venueImg = venueImg;
        this.venueName = venueName;
        this.venueLocation = venueLocation;
        this.venueOpened = venueOpened;
        this.venueCapacity = venueCapacity;
    }

    public int getVenueImg() {
        return venueImg;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getVenueLocation() {
        return venueLocation;
    }

    public String getVenueOpened() {
        return venueOpened;
    }

    public String getVenueCapacity() {
        return venueCapacity;
    }
}
