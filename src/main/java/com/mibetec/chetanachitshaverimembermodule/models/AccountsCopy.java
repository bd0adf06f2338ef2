/*
 * Copies one receipt row out of a JSON object into three strings. optString turns an absent key
 * into an empty string, so no getter returns null.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class AccountsCopy {
	private String receiptNo;
	private String receiptDate;
	private String amount;

	public AccountsCopy(JSONObject object){
		receiptNo=object.optString("ReceiptNo");
		receiptDate=object.optString("ReceiptDate");
		amount=object.optString("Amount");
	}
	public String getReceiptNo(){ return receiptNo; }
	public String getReceiptDate(){ return receiptDate; }
	public String getAmount(){ return amount; }
}
