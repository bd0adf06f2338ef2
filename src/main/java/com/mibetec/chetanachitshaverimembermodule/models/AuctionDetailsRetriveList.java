/*
 * Holds one bid row (ticket, amount, time) read from a JSON object. An absent key becomes an empty
 * string rather than null, through optString.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class AuctionDetailsRetriveList {
	private String ticketNo;
	private String bidAmount;
	private String bidTime;

	public AuctionDetailsRetriveList(JSONObject object){
		ticketNo=object.optString("TicketNo");
		bidAmount=object.optString("BidAmount");
		bidTime=object.optString("BidTime");
	}
	public String getTicketNo(){ return ticketNo; }
	public String getBidAmount(){ return bidAmount; }
	public String getBidTime(){ return bidTime; }
}
