/*
 * Submits a vacation or compensatory-day request for the member, with the mode chosen by the
 * PARAM_MODULE extra ("1" vacations, "2" compensatory) and kept across state restore. init loads
 * the labor configuration from LaborModuleContext, and setInfoModule works out daysMax and the
 * list of day counts offered. Picking a day count or a start date runs calculateEndDate, which
 * asks the service for the end date through getEndDate. For vacations with the money split
 * enabled, setLogicSeeks shows two seek bars that split the chosen days between normal and paid
 * days, and each release of a bar looks the end date up again. sendButton checks days, start, end
 * date and split, asks for confirmation, and setActionServer posts the request and finishes with
 * RESULT_OK once the reply is acknowledged.
 */
package clubs.zerotwo.com.miclubapp.activities.labor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ClubesActivity;
import clubs.zerotwo.com.miclubapp.dialogs.AlertMessageDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.DateDialogFragmentListener;
import clubs.zerotwo.com.miclubapp.dialogs.SingleChoiceDialogFragment;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.utils.Utils;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborVacations;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborModuleContext;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EActivity(R.layout.activity_club_vacations_compensatories)
public class ClubVacationsCompensatoriesActivity extends ClubesActivity {

	/**
	 * Key used both for the intent extra and for the saved instance state holding the module code.
	 */
	public static final String PARAM_MODULE = "PARAM_MODULE";

	@ViewById
	RelativeLayout parentLayout;
	@ViewById
	TextView username,textInfo,daysTaken,moneyTaken,textEndDate,endDate;
	@ViewById
	EditText setdays,setDate,setComment;
	@ViewById
	Button sendButton;
	@ViewById
	SeekBar seekDays,seekMoney;
	@ViewById
	ViewGroup daysMoneyParent;

	ClubMember mMember;
	ClubLaborConfiguration mConfiguration;

	/**
	 * sEndDate is set only from a server lookup; sendButton refuses to send while it is empty.
	 */
	String sDate,sEndDate;
	/**
	 * Text values posted to the server; sNormalDays and sPayDays are set by the seek bars and stay
	 * null until setLogicSeeks has run.
	 */
	String sDays,sNormalDays,sPayDays,sComment;

	/**
	 * Action values; setActionServer picks one by moduleFrom.
	 */
	String	saveVacations="setlaboralvacaciones";
	String	saveCompensatories="setlaboralcompensatorio";

	// "1" = vacations, "2" = compensatory days
	String moduleFrom = "1";

	@Bean
	ClubServiceClient service;
	@ViewById
	View mServiceProgressView;
	
	VacationDate vEndDate;

	/**
	 * Total days that can be requested; options holds "1" to daysMax for the day-count dialog.
	 */
	int daysMax=0;
	String[] options;
	int selectedPosition=0;

	String labelMessageNormalDays="",labelMessageMoneyDays="";
	/**
	 * Day count picked in the dialog; it is the max of both seek bars and the total their two
	 * values share.
	 */
	int calculatedSelectedDays =0;
	/**
	 * Set by setTextsDays; false while the paid days fall outside the range from the last lookup,
	 * which blocks sending vacations with the split enabled.
	 */
	boolean correctSetDays=false;

	@AfterViews
	void init() {
		parentClubLayout = parentLayout;
		mProgressView = mServiceProgressView;
		mMember = mContext.getMemberInfo(null);
		if(mMember!=null)
			username.setText(mMember.memberName);

		// Replaces the default "1" with the launching intent's extra.
		moduleFrom = getIntent().getStringExtra(PARAM_MODULE);
		mConfiguration=LaborModuleContext.getInstance().getLaborConfiguration();
		if(!TextUtils.isEmpty(mConfiguration.getTitleModule(moduleFrom)))
			setTitle(mConfiguration.getTitleModule(moduleFrom));

		setupClubInfo(true,null);
		setInfoModule();
	}

	private void setInfoModule(){
		labelMessageNormalDays=getString(R.string.days_taken);
		labelMessageMoneyDays=getString(R.string.money_taken);
		if(mConfiguration!=null) {
			if (moduleFrom.equals("1")) {
				StringBuilder sb = new StringBuilder();
				if (mConfiguration.vacations != null) {
					for (ClubLaborVacations v : mConfiguration.vacations) {
						// daysMax adds up the days of every pending period and sb lists each
						// period on its own line; periods of 10 and 5 days give 15.
						daysMax += v.days;
						sb.append(v.period);
						sb.append("\n");
					}
				}
				String sInfo;
				// With no pending days there is nothing to request, so the send button is hidden.
				if(daysMax==0) {
					sInfo = getString(R.string.not_pending_days);
					sendButton.setVisibility(View.GONE);
				}else{
					sInfo = String.format(getString(R.string.vacations_text), daysMax, sb.toString());
				}
				textInfo.setText(sInfo);

				labelMessageNormalDays=Utils.getStringText(getString(R.string.days_taken),mConfiguration.labelDaysVacations);
				labelMessageMoneyDays=Utils.getStringText(getString(R.string.money_taken),mConfiguration.labelMoneyVacations);

			} else if (moduleFrom.equals("2")) {
				// Compensatory days come as one count, not as periods.
				daysMax = mConfiguration.compensatoryDays;
				String sInfo = String.format(getString(R.string.compensatories_text), daysMax);
				textInfo.setText(sInfo);
			}
		}

		// daysMax 3 gives options "1", "2", "3"; a module code other than "1" or "2" leaves
		// daysMax 0 and an empty list.
		options = new String[daysMax];
		selectedPosition=0;
		for(int i=0;i<daysMax;i++)
			options[i]=""+(i+1);
	}

	public void getEndDate(boolean showMessageError) {
		showProgressDialog(true);
		// The end date of an earlier lookup does not fit the new days, start date or split, so it is
		// dropped until this lookup gives one.
		sEndDate=null;
		endDate.setText(null);
		try {
			// Needs mMember to be set. The current split values go with the lookup, null before
			// setLogicSeeks has first run.
			vEndDate = service.getLaborEndDate(mMember.idMember, sDate, sDays,sNormalDays,sPayDays);
			setEndDateData(showMessageError);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException | ClubServiceClient.TimeOutException e) {
			showDialogResponse(getString(R.string.conection_error));
		} catch (ClubServiceClient.ServerDataException e) {
			showDialogResponse(e.getMessage());
		}
		showProgressDialog(false);
	}

	public void setEndDateData(boolean showMessageError){
		if(vEndDate!=null){
			if(!TextUtils.isEmpty(vEndDate.date)){
				sEndDate=vEndDate.date;
				endDate.setText(sEndDate);
			}
			if(!TextUtils.isEmpty(vEndDate.message)){
				textEndDate.setVisibility(View.VISIBLE);
				textEndDate.setText(vEndDate.message);
			}else{
				textEndDate.setVisibility(View.GONE);
			}
			// Only calculateEndDate passes true; bar releases pass false so a lookup does not
			// reset the bars and listeners while the user is adjusting them.
			if(showMessageError){
				setLogicSeeks();
			}
		}
	}

	@Click
	public void setdays(){
		if(daysMax==0) {
			showDialogResponse(getString(R.string.not_days_to_select));
			return;
		}

		showListChoiceDialog(options, selectedPosition, getString(R.string.labor_select_compensatories),new SingleChoiceDialogFragment.SingleChoiceFragmentListener(){
			@Override
			public void onChoicesSelected(String text, int pos) {
				try {
					// Empty choice text falls back to "1" without a lookup; any parse failure is
					// ignored and leaves the field as it was.
					if (TextUtils.isEmpty(text))
						setdays.setText("1");
					else {
						// Stored before calculateEndDate so that setLogicSeeks sizes the bars with
						// the new count.
						calculatedSelectedDays =Integer.parseInt(text);
						setdays.setText(""+ calculatedSelectedDays);
						calculateEndDate();
					}
				}catch(Exception e){

				}
			}
		});
	}
	private void setSeekBarsMinMax(){
		seekDays.setMax(calculatedSelectedDays);
		seekMoney.setMax(calculatedSelectedDays);
	}

	@Click
	public void sendButton(){
		sDays = setdays.getText().toString();
		if (TextUtils.isEmpty(sDays)) {
			setdays.setError(getString(R.string.empty_field));
			return;
		}
		sDate = setDate.getText().toString();
		if (TextUtils.isEmpty(sDate)) {
			setDate.setError(getString(R.string.empty_field));
			return;
		}

		// The end date must come from a lookup; getEndDate clears it first, so a failed lookup
		// blocks sending.
		if (TextUtils.isEmpty(sEndDate)) {
			endDate.setError(getString(R.string.empty_field));
			return;
		}
		if(moduleFrom.equals("1")) {
			// When Utils.checkShowServiceField accepts allowVacationsDaysMoney, a paid-day count
			// outside the server's range blocks sending.
			if (mConfiguration != null && Utils.checkShowServiceField(mConfiguration.allowVacationsDaysMoney) && !correctSetDays) {
				showToastMesagge(getString(R.string.must_put_valid_days));
				return;
			}
		}

		sComment=setComment.getText().toString();


		String message;

		if(moduleFrom.equals("1")) {
			message = getString(R.string.activity_labor_vacations);
		}else{
			message =getString( R.string.activity_labor_compensatories);
		}
		// Fills the chosen message with the start and end dates.
		message=String.format(message, sDate, sEndDate);
		showMessageTwoButton(message, R.string.dialog_ok, R.string.dialog_cancel, new AlertMessageDialogFragmentListener() {
			@Override
			public void doButtonPositive() {
				setActionServer();
			}
			@Override
			public void doButtonNegative() {

			}
		});
	}

	public void setActionServer() {
		if(mMember==null)
			return;

		showProgressDialog(true);
		try {
			MultiValueMap<String, String> postParameters = new LinkedMultiValueMap<String, String>();
			postParameters.add("action", (moduleFrom.equals("1") ? saveVacations : saveCompensatories));
			// The user id is read again from the context rather than from mMember.
			postParameters.add(mContext.getKeyParamWSUserId(), mContext.getMemberInfo(null).idMember);
			postParameters.add("FechaInicio", sDate);
			postParameters.add("FechaFin", sEndDate);
			postParameters.add("Dias", sDays);
			postParameters.add("Comentario", sComment);
			if(moduleFrom.equals("1")) {
				// Money days go under "DiasDinero" and normal days under "DiasNormales". The
				// money days are sPayDays (seekMoney) and the normal days sNormalDays (seekDays).
				postParameters.add("DiasDinero", sPayDays);
				postParameters.add("DiasNormales", sNormalDays);
			}

			ClubServerResponse response = service.sendPostAction(this, postParameters);
			// Only a non-empty message is checked, not the status; its OK button returns RESULT_OK
			// with the launching intent and closes the screen.
			if (response!=null && !TextUtils.isEmpty(response.message)) {
				showMessageOneButton(response.message, R.string.dialog_ok, new AlertMessageDialogFragmentListener() {
					@Override
					public void doButtonPositive() {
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


	public void calculateEndDate() {
		// Clears old errors and needs both days and start date; each picker calls this, so the
		// lookup runs once both are set, in whichever order they were picked.
		setdays.setError(null);
		sDays = setdays.getText().toString();
		if (TextUtils.isEmpty(sDays)) {
			setdays.setError(getString(R.string.empty_field));
			return;
		}

		setDate.setError(null);
		sDate = setDate.getText().toString();
		if (TextUtils.isEmpty(sDate)) {
			setDate.setError(getString(R.string.empty_field));
			return;
		}
		getEndDate(true);
	}


	@Click
	public void setDate() {
		showDatePickerDialog(new DateDialogFragmentListener() {
			@Override
			public void onDateSelected(int year, int month, int day) {
				sDate = getStringDateFormat(year, month, day);
				setDate.setText(sDate);
				calculateEndDate();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels background tasks registered under the id "setActionServer", allowing a running
		// one to be interrupted.
		BackgroundExecutor.cancelAll("setActionServer", true);
	}
	@Override
	protected void onStop() {
		super.onStop();
		BackgroundExecutor.cancelAll("setActionServer", true);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the module code so onRestoreInstanceState can set moduleFrom again after the
		// activity is recreated.
		outState.putString(PARAM_MODULE,moduleFrom);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		moduleFrom= savedInstanceState.getString(PARAM_MODULE);
	}
	public void setLogicSeeks(){
		// Does nothing for compensatory days; for vacations the split group is hidden first and
		// shown only when configuration, lookup result and split setting are all present.
		if(moduleFrom.equals("1")) {
			daysMoneyParent.setVisibility(View.GONE);
			if( mConfiguration==null)
				return;
			if(vEndDate==null)
				return;

			if(!Utils.checkShowServiceField(mConfiguration.allowVacationsDaysMoney))
				return;

			daysMoneyParent.setVisibility(View.VISIBLE);
			setSeekBarsMinMax();
			// Initial split: paid days start at the server minimum and normal days take the rest;
			// 10 days with minDaysMoney 2 give 2 paid and 8 normal.
			seekMoney.setProgress(vEndDate.minDaysMoney);
			sPayDays=""+seekMoney.getProgress();

			seekDays.setProgress(calculateNormalDays());
			sNormalDays=""+seekDays.getProgress();
			setTextsDays();

			// Both bars always add up to calculatedSelectedDays. Moving one sets the other to the
			// remainder, so setting it back in code fires its listener again with the same total.
			seekDays.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {
					sNormalDays="" + progress;
					// Mirrors the other bar so the total holds; with 10 days, moving normal days
					// to 7 sets paid days to 3.
					seekMoney.setProgress(calculatedSelectedDays - seekDays.getProgress());
					sPayDays=""+seekMoney.getProgress();
					setTextsDays();
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					// Releasing a bar looks the end date up again with the new split, passing
					// false so the bars are not rebuilt.
					getEndDate(false);

				}
			});
			seekMoney.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {

					sPayDays=""+progress;
					seekDays.setProgress(calculateNormalDays());
					sNormalDays=""+seekDays.getProgress();
					setTextsDays();
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					getEndDate(false);
				}
			});
		}
	}
	private int calculateNormalDays(){
		// Normal days are whatever the paid days leave of the chosen total.
		return calculatedSelectedDays -seekMoney.getProgress();
	}
	private void setTextsDays(){
		int nDays=seekDays.getProgress();
		int nMoney=seekMoney.getProgress();
		String message=labelMessageMoneyDays+nMoney;
		moneyTaken.setTextColor(getResources().getColor(R.color.black));
		correctSetDays=true;
		if(vEndDate!=null) {
			// With a range of 2 to 5, six paid days turn the text red, add the range to it and set
			// correctSetDays to false.
			if (nMoney < vEndDate.minDaysMoney || nMoney > vEndDate.maxDaysMoney) {
				message += String.format(getString(R.string.error_days), vEndDate.minDaysMoney, vEndDate.maxDaysMoney);
				moneyTaken.setTextColor(getResources().getColor(R.color.red));
				correctSetDays = false;
			}
		}
		moneyTaken.setText(message);
		daysTaken.setText(labelMessageNormalDays+nDays);
	}
}
