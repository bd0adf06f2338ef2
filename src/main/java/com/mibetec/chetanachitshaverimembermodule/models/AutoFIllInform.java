/*
 * Keeps the group code, ticket number and auction date of one JSON row as strings. Missing keys
 * are read by optString as empty strings.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class AutoFIllInform {
	private String groupCode;
	private String ticketNo;
	private String auctionDate;

	public AutoFIllInform(JSONObject object){
		groupCode=object.optString("GroupCode");
		ticketNo=object.optString("TicketNo");
		auctionDate=object.optString("AuctionDate");
	}
	public String getGroupCode(){ return groupCode; }
	public String getTicketNo(){ return ticketNo; }
	public String getAuctionDate(){ return auctionDate; }
}
