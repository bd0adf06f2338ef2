/*
 * Reads group code, auction date and chit value from one JSON row. Missing keys come back as empty
 * strings from optString, so getters never return null.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class AutoFIllInform1 {
	private String groupCode;
	private String auctionDate;
	private String chitValue;

	public AutoFIllInform1(JSONObject object){
		groupCode=object.optString("GroupCode");
		auctionDate=object.optString("AuctionDate");
		chitValue=object.optString("ChitValue");
	}
	public String getGroupCode(){ return groupCode; }
	public String getAuctionDate(){ return auctionDate; }
	public String getChitValue(){ return chitValue; }
}
