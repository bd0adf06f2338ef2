/*
 * Copies one payment transaction's id, amount and status from a JSON object into strings. A
 * missing key is kept as an empty string, never null.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class PaymentGatwayDetailList {
	private String transactionId;
	private String amount;
	private String status;

	public PaymentGatwayDetailList(JSONObject object){
		transactionId=object.optString("TransactionId");
		amount=object.optString("Amount");
		status=object.optString("Status");
	}
	public String getTransactionId(){ return transactionId; }
	public String getAmount(){ return amount; }
	public String getStatus(){ return status; }
}
