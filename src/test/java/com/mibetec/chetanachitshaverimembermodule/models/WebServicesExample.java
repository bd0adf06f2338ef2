/*
 * Starts the local chitcare service and then calls three WebServices fetchers. Each returned row
 * is printed as one readable line, which shows how the parsed models come out.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import android.content.Context;
import chitcare.ChitcareService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The example: mvn -q test -Dtest=WebServicesExample prints a few calls' rows from the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesExample {
	@Test
	public void run() throws Exception {
		// start sets the chitcare.url system property for the server it launches. A second call in
		// the same JVM returns at once instead of starting another server.
		ChitcareService.start();
		Context context = RuntimeEnvironment.getApplication();
		// An empty JSON object carries no fields to filter on.
		for (UpcomingGroups g : WebServices.getUpCoimngGroupList(new JSONObject(), context))
			System.out.println("Upcoming group " + g.getGroupCode() + ": value " + g.getChitValue() + ", starts " + g.getStartDate());
		for (MyChits c : WebServices.getMyChitsList(new JSONObject().put("PersonId", "101"), context))
			System.out.println("Member 101's chit " + c.getGroupCode() + " ticket " + c.getTicketNo() + ": value " + c.getChitValue());
		for (Contact_Us c : WebServices.getContactUs(new JSONObject(), context))
			System.out.println("Contact " + c.getBranchName() + ", " + c.getAddress() + ", " + c.getPhoneNo());
	}
}
