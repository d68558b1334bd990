/*
 * Lets the member submit a request for the bag that another screen stored as selected in
 * BagModuleContext, with a chosen place and date and hour. init takes the member, the module
 * config and the selected bag from shared state, closes the screen when no bag is selected, and
 * otherwise loads the place list and fills the labels. The date button opens a date picker and
 * then an hour picker, which together build sDate, and the place button opens a single-choice list
 * over mPlaces. The confirm button checks both values, asks for confirmation, then posts the
 * request and, on a successful reply acknowledged by the user, returns RESULT_OK and finishes.
 */
package clubs.zerotwo.com.miclubapp.activities.bags;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ClubesActivity;
import clubs.zerotwo.com.miclubapp.dialogs.AlertMessageDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.DateDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.SingleChoiceDialogFragment;
import clubs.zerotwo.com.miclubapp.dialogs.TimeDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.utils.Utils;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagModuleContext;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EActivity(R.layout.activity_club_bag_request)
public class ClubBagRequestActivity extends ClubesActivity {

	/**
	 * Read in init; getPlaces and setBagRequest return at once when it is null.
	 */
	ClubMember mMember;

	/**
	 * Date-and-hour text built by setHour; verifyData treats null or empty as not chosen, and it
	 * is posted as "Fecha".
	 */
	String sDate;
	/**
	 * Action values posted to the server for creating the request and for loading places.
	 */
	String serverActionSetBag="settalega";
	String serverActionGetPlacesBag="getlugarestalega";

	@ViewById
	RelativeLayout parentLayout;

	@Bean
	ClubServiceClient service;

	@ViewById
	View mServiceProgressView;
	@ViewById
	TextView descBag,text1,text2;
	@ViewById
	Button setBag,date,place;
	BagModuleContext moduleContext;

	BagUser bagRequested;
	BagConfig config;

	String labelDate,labelPlace,labelConfirm;

	List<BagPlace> mPlaces;
	BagPlace mPlaceSelected;
	/**
	 * Date parts from the date picker, held until the hour picker returns; a zero in any of them
	 * means no date was picked.
	 */
	int year,monthOfYear,dayOfMonth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * On a connection or server error mPlaces keeps its previous value, null on the first load,
	 * and then the place button opens nothing.
	 */
	public void getPlaces() {
		if(mMember==null)
			return;
		showProgressDialog(true);
		try {
			mPlaces=service.getPlacesBag(serverActionGetPlacesBag);
		}catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException | ClubServiceClient.TimeOutException e) {
			showDialogResponse(getString(R.string.conection_error));
		}catch(ClubServiceClient.ServerDataException e){
			showDialogResponse(e.getMessage());
		}
		showProgressDialog(false);
	}

	@AfterViews
	void init(){
		// Hands this screen's root layout and progress view to the inherited fields before the
		// club info is set up.
		parentClubLayout=parentLayout;
		mProgressView = mServiceProgressView;
		setupClubInfo(true,null);
		mMember=mContext.getMemberInfo(null);

		moduleContext= BagModuleContext.getInstance();
		config=moduleContext.getConfig();
		bagRequested=moduleContext.getBagSelected();
		// With no selected bag there is nothing to request, so the screen closes before any places
		// are loaded.
		if(bagRequested==null) {
			finish();
			return;
		}
		getPlaces();
		setupInfo();

	}
	public void setupInfo(){
		if(moduleContext==null || config==null )
			return;

		String labelName=getString(R.string.name);
		String labelState=getString(R.string.status);
		// Name and status of the bag, each a bold caption over its value, shown as formatted text.
		Spanned info=Html.fromHtml(
				"<br><b>" + labelName + "</b></br>" +
				"<br>" + bagRequested.name + "</br>" +
				"<br><b>" + labelState + "</b></br>" +
				"<br>" + bagRequested.state + "</br>");
		descBag.setText(info);

		// The same label goes on the button and on the caption beside it, and verifyData reuses it
		// in its empty-field message.
		labelDate=Utils.getStringText(getString(R.string.date_bag),config.labelDateRequestBag);
		date.setText(labelDate);
		text1.setText(labelDate);

		labelPlace=Utils.getStringText(getString(R.string.place_bag),config.labelPlaceRequestBag);
		place.setText(labelPlace);
		text2.setText(labelPlace);

		labelConfirm=getString(R.string.create_bag_request);
		setBag.setText(Utils.getStringText(labelConfirm,config.labelButtonCreateRequestBag));
	}
	@Click
	public void place(){
		setInfoListShow();
	}
	public void setInfoListShow(){
		if(mPlaces==null)
			return;

		// Preselects the current place by matching id; stays at 0 when no place is chosen yet or
		// its id is no longer in the list.
		int selectedPosition=0;
		String[] placeNames=new String[mPlaces.size()];
		for(int i=0;i<mPlaces.size();i++){
			placeNames[i]=mPlaces.get(i).name;
			if(mPlaceSelected!=null) {
				if (mPlaceSelected.id.equals(mPlaces.get(i).id)) {
					selectedPosition = i;
				}
			}
		}
		showListChoiceDialog(placeNames,selectedPosition,getString(R.string.select_route), new SingleChoiceDialogFragment.SingleChoiceFragmentListener() {
			@Override
			public void onChoicesSelected(String text, int pos) {
				// pos indexes mPlaces directly because placeNames was filled in the same order.
				mPlaceSelected=mPlaces.get(pos);
				place.setText(mPlaceSelected.name);
			}
		});
	}

	@Click
	public void date() {
		showDatePickerDialog(new DateDialogFragmentListener() {
			@Override
			public void onDateSelected(int year, int month, int day) {
				// Stores the date and chains to the hour picker, so sDate changes only after both
				// dialogs have returned.
				ClubBagRequestActivity.this.year=year;
				ClubBagRequestActivity.this.monthOfYear=month;
				ClubBagRequestActivity.this.dayOfMonth=day;
				setHour();
			}
		});
	}

	public void setHour() {
		showHourPickerDialog(new TimeDialogFragmentListener() {
			@Override
			public void onHourSelected(int hourOfDay, int minute) {
				// A zero year, month or day counts as no date picked, and the hour is ignored. If
				// the picker reported months from zero, January would count as missing; it counts from 1.
				if (ClubBagRequestActivity.this.year!=0
						&& ClubBagRequestActivity.this.monthOfYear!=0 && ClubBagRequestActivity.this.dayOfMonth!=0){
					sDate = getStringDateHourFormat(
							ClubBagRequestActivity.this.year,
							ClubBagRequestActivity.this.monthOfYear,
							ClubBagRequestActivity.this.dayOfMonth,hourOfDay,minute);
					date.setText(sDate);
				}
			}
		});
	}


	@Click
	public void setBag() {
		verifyData();
	}

	/**
	 * Checks the date before the place and reports only the first missing value.
	 */
	private void verifyData(){
		if(TextUtils.isEmpty(sDate)){
			showToastMesagge(getString(R.string.empty_field) + " " + labelDate);
			return;
		}
		if(mPlaceSelected==null){
			showToastMesagge(getString(R.string.empty_field) + " " + labelPlace);
			return;
		}
		String messageConfirm=String.format(getString(R.string.confirm_request_bag), labelConfirm);
		showMessageTwoButton(messageConfirm, R.string.dialog_ok, R.string.dialog_cancel, new AlertMessageDialogFragmentListener() {
			@Override
			public void doButtonPositive() {
				setBagRequest();
			}

			@Override
			public void doButtonNegative() {
			}
		});


	}
	/**
	 * Relies on verifyData having ensured that mPlaceSelected and sDate are set.
	 * LinkedMultiValueMap keeps the parameters in the order they are added.
	 */
	public void setBagRequest() {
		if(mMember==null)
			return;

		showProgressDialog(true);
		try {
			MultiValueMap<String, String> postParameters = new LinkedMultiValueMap<String, String>();
			postParameters.add("action", serverActionSetBag);
			postParameters.add(mContext.getKeyParamWSUserId(), mMember.idMember);
			postParameters.add("IDTalega", bagRequested.id);
			postParameters.add("IDLugarTalega", mPlaceSelected.id);
			postParameters.add("Fecha", sDate);

			ClubServerResponse response = service.sendPostAction(this, postParameters);
			// Only a reply with status true shows its message; a null reply or a false status just
			// hides the progress view with nothing shown.
			if (response!=null && response.status) {
				showMessageOneButton(response.message, R.string.dialog_ok, new AlertMessageDialogFragmentListener() {
					@Override
					public void doButtonPositive() {
						// Returns the launching intent as the result data, so the caller can tell
						// that the request was created.
						Intent returnIntent = getIntent();
						setResult(RESULT_OK, returnIntent);
						finish();
					}

					@Override
					public void doButtonNegative() {
					}
				});
			}

		} catch (IOException | ClubServiceClient.TimeOutException e) {
			showDialogResponse(getString(R.string.conection_error));
		}catch(ClubServiceClient.ServerDataException e){
			showDialogResponse(e.getMessage());
		}
		showProgressDialog(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

}
