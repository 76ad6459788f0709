package com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_All_Call_Model;

/**
 * One entry of DorteTec_NewsAll's data list.
 */
public class DorteTec_Datum {
}
