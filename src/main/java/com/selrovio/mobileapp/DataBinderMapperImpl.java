/*
 * Maps layout resource ids to binding objects for the data binding library. The static block turns
 * each R.layout id into a private index from 1 to 115 and stores it in a SparseIntArray.
 * getDataBinder switches on that index, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl with the component and view.
 * getLayoutId runs the other way, from that tag string back to the R.layout id, and
 * convertBrIdToString turns integer ids into the names in InnerBrLookup; both tables live in
 * nested holder classes that are filled on first use.
 */
package com.selrovio.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrovio.mobileapp.databinding.ActivitySplashBindingImpl;
import com.selrovio.mobileapp.databinding.ActivityStartBindingImpl;
import com.selrovio.mobileapp.databinding.ChildcareBubbleButtonBindingImpl;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ClassesInstructorsListRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.CommunityProfileSettingViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.CommunitySettingFragmentBindingImpl;
import com.selrovio.mobileapp.databinding.CustomDialogAttendeesBindingImpl;
import com.selrovio.mobileapp.databinding.DialogChildcareConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.DialogConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.DialogCustomServerBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfClassesSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfPackagesSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfPayMyBillSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogIfProgramSummaryBindingImpl;
import com.selrovio.mobileapp.databinding.DialogScheduleConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.ExploreAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentActivityDetailBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAddPaymentMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppFeedbackDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBecomeMemberBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBillPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentBuyPackageCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChangePasswordBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckinHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentCheckoutPaymentBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassDetailsScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClassesSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentClubCapacityCounterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentContactUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentDashboardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentDashboardCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBankAccountBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditBillingAddressBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactInformationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditContactinfoProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentEditCreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentExploreBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentExploreCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentFavoriteClubsSelectBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLocationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentLoginBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageHistoryViewAllBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPasswordRecoveryBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPayMyBillBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentPaymentMethodsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProfileBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentProgramsSearchBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationDetailsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsAdvancedOptionsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentReservationsListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentRosterSuccessScreenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleAddcreditCardBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareConfirmSignUpBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareFiltersDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareListBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectChildrenBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectDurationFDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectLocationFDBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleChildcareSelectRoomBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleEventParticipantsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleInstructorInfoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentScheduleSelectPayMethodBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSettingsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSsoBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentSuccessScreenContactUsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTermsConditionsBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTermsPrivacyBindingImpl;
import com.selrovio.mobileapp.databinding.FragmentTryUsBindingImpl;
import com.selrovio.mobileapp.databinding.HomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.HomeHeaderLayoutBindingImpl;
import com.selrovio.mobileapp.databinding.HomeReserveAgainBindingImpl;
import com.selrovio.mobileapp.databinding.HomeWhatHappeningBindingImpl;
import com.selrovio.mobileapp.databinding.HomeYourFavouriteBindingImpl;
import com.selrovio.mobileapp.databinding.LocationsRecyclerViewItemBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectDurationFDAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareSelectLocationFDAdapterBindingImpl;
import com.selrovio.mobileapp.databinding.ScheduleChildcareWeekTimeLineBindingImpl;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBindingImpl;
import com.selrovio.mobileapp.databinding.ViewChildcareWeekTimeLineItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewChildrenListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewDurationListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemDashboardCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemExploreCustomizationBindingImpl;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRoomListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewRoomsChildrenListScheduleBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareConfirmScreenTotalBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleChildcareItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewScheduleClassItemBindingImpl;
import com.selrovio.mobileapp.databinding.ViewTextFieldBindingImpl;
import com.selrovio.mobileapp.databinding.ViewToolbarBindingImpl;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineBindingImpl;
import com.selrovio.mobileapp.databinding.ViewWeekTimeLineItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and has no instance fields. Every instance therefore
 * reads the same static tables and behaves the same way. collectDependencies names one further
 * mapper for layouts and ids this class does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private indices serve only as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an unknown key, so 0 can stand for a layout this class does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  /**
   * The values follow the alphabetical order of the layout names from 1 to 112, except for three
   * entries placed at 113 to 115. Order has no effect on behaviour: the lookups only need each
   * value to be distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYSTART = 2;

  /**
   * Each constant name is LAYOUT_ followed by the resource name in capitals with its underscores
   * removed. For example, childcare_bubble_button becomes CHILDCAREBUBBLEBUTTON.
   */
  private static final int LAYOUT_CHILDCAREBUBBLEBUTTON = 3;

  private static final int LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM = 4;

  private static final int LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM = 5;

  private static final int LAYOUT_COMMUNITYPROFILESETTINGVIEWITEM = 6;

  private static final int LAYOUT_COMMUNITYSETTINGFRAGMENT = 7;

  private static final int LAYOUT_CUSTOMDIALOGATTENDEES = 8;

  /**
   * Dialog layouts take indices 8 to 16. They sit between the item layouts before them and the
   * single explore_app_integration entry at 17.
   */
  private static final int LAYOUT_DIALOGCHILDCARECONFIRMSCREENTOTAL = 9;

  private static final int LAYOUT_DIALOGCONFIRMSCREENTOTAL = 10;

  private static final int LAYOUT_DIALOGCUSTOMSERVER = 11;

  private static final int LAYOUT_DIALOGIFCLASSESSUMMARY = 12;

  private static final int LAYOUT_DIALOGIFPACKAGESSUMMARY = 13;

  private static final int LAYOUT_DIALOGIFPAYMYBILLSUMMARY = 14;

  private static final int LAYOUT_DIALOGIFPROGRAMSUMMARY = 15;

  private static final int LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP = 16;

  private static final int LAYOUT_EXPLOREAPPINTEGRATION = 17;

  /**
   * Fragment layouts take indices 18 to 86, apart from the three moved to 113 to 115. Index 18
   * opens that run.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 19;

  private static final int LAYOUT_FRAGMENTADDBANKACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTADDCARDCONNECT = 21;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 22;

  private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 23;

  private static final int LAYOUT_FRAGMENTAPPFEEDBACK = 24;

  private static final int LAYOUT_FRAGMENTAPPFEEDBACKDETAILS = 25;

  private static final int LAYOUT_FRAGMENTAPPINTEGRATION = 26;

  private static final int LAYOUT_FRAGMENTBECOMEMEMBER = 27;

  private static final int LAYOUT_FRAGMENTBILLPAYMENT = 28;

  private static final int LAYOUT_FRAGMENTBUYPACKAGECHECKOUT = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTCHECKINHISTORY = 31;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 32;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 33;

  private static final int LAYOUT_FRAGMENTCHOOSECREDITCARD = 34;

  private static final int LAYOUT_FRAGMENTCLASSDETAILSSCREEN = 35;

  /**
   * fragment_class_info keeps 36, the value just before the jump to 113 on the next constant.
   */
  private static final int LAYOUT_FRAGMENTCLASSINFO = 36;

  /**
   * This constant takes 113, above the 1 to 112 run used by its neighbours. The 36 before it and
   * the 37 after it are unaffected, because the switch matches by value and not by position in the
   * list.
   */
  private static final int LAYOUT_FRAGMENTCLASSESSEARCH = 113;

  /**
   * 37 continues the main run directly after the 113 entry. A gap in the listing does not leave a
   * gap in the numbers.
   */
  private static final int LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER = 37;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 38;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 39;

  private static final int LAYOUT_FRAGMENTDASHBOARDCUSTOMIZATION = 40;

  private static final int LAYOUT_FRAGMENTEDITBANKACCOUNT = 41;

  private static final int LAYOUT_FRAGMENTEDITBILLINGADDRESS = 42;

  private static final int LAYOUT_FRAGMENTEDITCONTACTINFORMATION = 43;

  private static final int LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE = 44;

  private static final int LAYOUT_FRAGMENTEDITCREDITCARD = 45;

  private static final int LAYOUT_FRAGMENTEXPLORE = 46;

  private static final int LAYOUT_FRAGMENTEXPLORECUSTOMIZATION = 47;

  private static final int LAYOUT_FRAGMENTFAVORITECLUBSLIST = 48;

  /**
   * fragment_favorite_clubs_select at 49 is followed in the list by the second out-of-run value.
   */
  private static final int LAYOUT_FRAGMENTFAVORITECLUBSSELECT = 49;

  /**
   * fragment_location_details is listed between 49 and 50 but holds 114. Its index is independent
   * of where it appears in the list.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 114;

  /**
   * 50 resumes the main run after 114, so fragment_locations_list and fragment_location_details
   * have unrelated indices despite their similar names.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONSLIST = 50;

  private static final int LAYOUT_FRAGMENTLOGIN = 51;

  private static final int LAYOUT_FRAGMENTPACKAGEHISTORY = 52;

  private static final int LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL = 53;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 54;

  private static final int LAYOUT_FRAGMENTPACKAGELISTDETAILS = 55;

  private static final int LAYOUT_FRAGMENTPACKAGELISTFILTER = 56;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERY = 57;

  private static final int LAYOUT_FRAGMENTPAYMYBILL = 58;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 59;

  private static final int LAYOUT_FRAGMENTPROFILE = 60;

  /**
   * fragment_program_details at 61 is immediately followed by the third moved value.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMDETAILS = 61;

  /**
   * 115 is the highest index. It matches the capacity of 115 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMSSEARCH = 115;

  /**
   * 62 resumes the run after 115, and numbering then continues without gaps up to 112.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 62;

  private static final int LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS = 63;

  private static final int LAYOUT_FRAGMENTRESERVATIONSLIST = 64;

  private static final int LAYOUT_FRAGMENTROSTERSUCCESSSCREEN = 65;

  /**
   * The schedule fragments occupy 66 to 79, from fragment_schedule through
   * fragment_schedule_select_pay_method.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULE = 66;

  private static final int LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD = 67;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARE = 68;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARECONFIRMSIGNUP = 69;

  /**
   * Dropping underscores turns fragment_schedule_childcare_filters_d into FILTERSD. The tag
   * literal for the same layout keeps the underscores, so the constant and the literal differ in
   * form.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCAREFILTERSD = 70;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARELIST = 71;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTCHILDREN = 72;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATION = 73;

  /**
   * The _f_d layouts at 74 and 75 follow the same rule, giving SELECTDURATIONFD and
   * SELECTLOCATIONFD.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATIONFD = 74;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTLOCATIONFD = 75;

  private static final int LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTROOM = 76;

  private static final int LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS = 77;

  private static final int LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO = 78;

  private static final int LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD = 79;

  /**
   * fragment_settings at 80 through fragment_try_us at 86 close the fragment range.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 80;

  private static final int LAYOUT_FRAGMENTSSO = 81;

  private static final int LAYOUT_FRAGMENTSUCCESS = 82;

  private static final int LAYOUT_FRAGMENTSUCCESSSCREENCONTACTUS = 83;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 84;

  private static final int LAYOUT_FRAGMENTTERMSPRIVACY = 85;

  private static final int LAYOUT_FRAGMENTTRYUS = 86;

  /**
   * Layouts from 87 to 112 cover the home_, locations_, schedule_ and view_ resource files, in
   * alphabetical order.
   */
  private static final int LAYOUT_HOMECOREFEATURES = 87;

  private static final int LAYOUT_HOMEHEADERLAYOUT = 88;

  private static final int LAYOUT_HOMERESERVEAGAIN = 89;

  private static final int LAYOUT_HOMEWHATHAPPENING = 90;

  private static final int LAYOUT_HOMEYOURFAVOURITE = 91;

  private static final int LAYOUT_LOCATIONSRECYCLERVIEWITEM = 92;

  private static final int LAYOUT_SCHEDULECHILDCARESELECTDURATIONFDADAPTER = 93;

  private static final int LAYOUT_SCHEDULECHILDCARESELECTLOCATIONFDADAPTER = 94;

  private static final int LAYOUT_SCHEDULECHILDCAREWEEKTIMELINE = 95;

  /**
   * view_ layouts run from 96 to 112, with view_bubble_buttons first.
   */
  private static final int LAYOUT_VIEWBUBBLEBUTTONS = 96;

  private static final int LAYOUT_VIEWCHILDCAREWEEKTIMELINEITEM = 97;

  private static final int LAYOUT_VIEWCHILDRENLISTSCHEDULE = 98;

  private static final int LAYOUT_VIEWDURATIONLISTSCHEDULE = 99;

  private static final int LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION = 100;

  /**
   * The constant, the tag literal and the binding class for view_item_explore_app_intergration
   * must change together. The tag compare in getDataBinder and the key in InnerLayoutIdLookup use
   * exactly the same text.
   */
  private static final int LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION = 101;

  private static final int LAYOUT_VIEWITEMEXPLORECUSTOMIZATION = 102;

  private static final int LAYOUT_VIEWITEMHOMECOREFEATURES = 103;

  private static final int LAYOUT_VIEWROOMLISTSCHEDULE = 104;

  private static final int LAYOUT_VIEWROOMSCHILDRENLISTSCHEDULE = 105;

  private static final int LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL = 106;

  private static final int LAYOUT_VIEWSCHEDULECHILDCAREITEM = 107;

  private static final int LAYOUT_VIEWSCHEDULECLASSITEM = 108;

  private static final int LAYOUT_VIEWTEXTFIELD = 109;

  private static final int LAYOUT_VIEWTOOLBAR = 110;

  private static final int LAYOUT_VIEWWEEKTIMELINE = 111;

  /**
   * view_week_time_line_item at 112 ends the alphabetical run. Only the three moved entries hold
   * larger values.
   */
  private static final int LAYOUT_VIEWWEEKTIMELINEITEM = 112;

  /**
   * Keys are R.layout resource ids and values are the indices above. The capacity of 115 matches
   * the 115 puts in the static block, so the backing arrays need not grow during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // This block runs once when the class is initialized, after the field above has been created,
    // because static initializers execute in source order. getDataBinder can therefore rely on a
    // full table from its first call.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // Each put pairs a resource id with the constant built from that resource's own name. A
    // mismatch here would send the layout to another layout's case, and its tag check would then
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.childcare_bubble_button, LAYOUT_CHILDCAREBUBBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item, LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item, LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_profile_setting_view_item, LAYOUT_COMMUNITYPROFILESETTINGVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.community_setting_fragment, LAYOUT_COMMUNITYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.custom_dialog_attendees, LAYOUT_CUSTOMDIALOGATTENDEES);
    // The dialog entries follow from 9. SparseIntArray keeps its keys sorted by resource id, not
    // by insertion, so the put order here has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_childcare_confirm_screen_total, LAYOUT_DIALOGCHILDCARECONFIRMSCREENTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total, LAYOUT_DIALOGCONFIRMSCREENTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_custom_server, LAYOUT_DIALOGCUSTOMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_classes_summary, LAYOUT_DIALOGIFCLASSESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_packages_summary, LAYOUT_DIALOGIFPACKAGESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_pay_my_bill_summary, LAYOUT_DIALOGIFPAYMYBILLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_if_program_summary, LAYOUT_DIALOGIFPROGRAMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up, LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.explore_app_integration, LAYOUT_EXPLOREAPPINTEGRATION);
    // The first fragment entry, index 18. Lookups binary-search the sorted resource ids, so the
    // cost stays logarithmic in the 115 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_account, LAYOUT_FRAGMENTACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_bank_account, LAYOUT_FRAGMENTADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_card_connect, LAYOUT_FRAGMENTADDCARDCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback, LAYOUT_FRAGMENTAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_feedback_details, LAYOUT_FRAGMENTAPPFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_app_integration, LAYOUT_FRAGMENTAPPINTEGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_become_member, LAYOUT_FRAGMENTBECOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_bill_payment, LAYOUT_FRAGMENTBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout, LAYOUT_FRAGMENTBUYPACKAGECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkin_history, LAYOUT_FRAGMENTCHECKINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_choose_credit_card, LAYOUT_FRAGMENTCHOOSECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_details_screen, LAYOUT_FRAGMENTCLASSDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_class_info, LAYOUT_FRAGMENTCLASSINFO);
    // Maps fragment_classes_search to 113. The put order here does not need to match the index
    // values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_classes_search, LAYOUT_FRAGMENTCLASSESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter, LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_dashboard_customization, LAYOUT_FRAGMENTDASHBOARDCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_bank_account, LAYOUT_FRAGMENTEDITBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_billing_address, LAYOUT_FRAGMENTEDITBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contact_information, LAYOUT_FRAGMENTEDITCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile, LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_edit_credit_card, LAYOUT_FRAGMENTEDITCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_explore_customization, LAYOUT_FRAGMENTEXPLORECUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list, LAYOUT_FRAGMENTFAVORITECLUBSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_select, LAYOUT_FRAGMENTFAVORITECLUBSSELECT);
    // fragment_location_details gets 114. Without this put, get would return 0 and getDataBinder
    // would return null for the layout instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_location_details, LAYOUT_FRAGMENTLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_locations_list, LAYOUT_FRAGMENTLOCATIONSLIST);
    // Example trace: R.layout.fragment_login maps to 51, so getDataBinder with that layout id
    // takes the LAYOUT_FRAGMENTLOGIN case and then checks for the tag layout/fragment_login_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history, LAYOUT_FRAGMENTPACKAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_history_view_all, LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_details, LAYOUT_FRAGMENTPACKAGELISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_package_list_filter, LAYOUT_FRAGMENTPACKAGELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_password_recovery, LAYOUT_FRAGMENTPASSWORDRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_pay_my_bill, LAYOUT_FRAGMENTPAYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_program_details, LAYOUT_FRAGMENTPROGRAMDETAILS);
    // fragment_programs_search gets 115, the largest index in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_programs_search, LAYOUT_FRAGMENTPROGRAMSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options, LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_reservations_list, LAYOUT_FRAGMENTRESERVATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_roster_success_screen, LAYOUT_FRAGMENTROSTERSUCCESSSCREEN);
    // fragment_schedule at 66 starts the schedule entries that run to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card, LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare, LAYOUT_FRAGMENTSCHEDULECHILDCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_confirm_sign_up, LAYOUT_FRAGMENTSCHEDULECHILDCARECONFIRMSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d, LAYOUT_FRAGMENTSCHEDULECHILDCAREFILTERSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list, LAYOUT_FRAGMENTSCHEDULECHILDCARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children, LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration, LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration_f_d, LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATIONFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_location_f_d, LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTLOCATIONFD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_room, LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants, LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info, LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method, LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_sso, LAYOUT_FRAGMENTSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_success_screen_contact_us, LAYOUT_FRAGMENTSUCCESSSCREENCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_terms_privacy, LAYOUT_FRAGMENTTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.fragment_try_us, LAYOUT_FRAGMENTTRYUS);
    // The home_ entries map to 87 through 91.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_core_features, LAYOUT_HOMECOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_header_layout, LAYOUT_HOMEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_reserve_again, LAYOUT_HOMERESERVEAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_what_happening, LAYOUT_HOMEWHATHAPPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.home_your_favourite, LAYOUT_HOMEYOURFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.locations_recycler_view_item, LAYOUT_LOCATIONSRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_select_duration_f_d_adapter, LAYOUT_SCHEDULECHILDCARESELECTDURATIONFDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_select_location_f_d_adapter, LAYOUT_SCHEDULECHILDCARESELECTLOCATIONFDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.schedule_childcare_week_time_line, LAYOUT_SCHEDULECHILDCAREWEEKTIMELINE);
    // view_bubble_buttons at 96 is the first of the view_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_bubble_buttons, LAYOUT_VIEWBUBBLEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_childcare_week_time_line_item, LAYOUT_VIEWCHILDCAREWEEKTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_children_list_schedule, LAYOUT_VIEWCHILDRENLISTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_duration_list_schedule, LAYOUT_VIEWDURATIONLISTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_dashboard_customization, LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration, LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_explore_customization, LAYOUT_VIEWITEMEXPLORECUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_item_home_core_features, LAYOUT_VIEWITEMHOMECOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_room_list_schedule, LAYOUT_VIEWROOMLISTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_rooms_children_list_schedule, LAYOUT_VIEWROOMSCHILDRENLISTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_childcare_confirm_screen_total, LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_childcare_item, LAYOUT_VIEWSCHEDULECHILDCAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_schedule_class_item, LAYOUT_VIEWSCHEDULECLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_text_field, LAYOUT_VIEWTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line, LAYOUT_VIEWWEEKTIMELINE);
    // Last of the 115 entries. A layout added to the mapper needs four things, or one direction of
    // lookup will miss it: a put here, a LAYOUT_ constant, a switch case, and a tag key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selrovio.mobileapp.R.layout.view_week_time_line_item, LAYOUT_VIEWWEEKTIMELINEITEM);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag, and returns a new BindingImpl only when
   * the tag string names the same layout. An unknown layout id gives null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block gives 0. No LAYOUT_ constant is 0, since they run from 1
    // to 115, so 0 means "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole body. For 0 the method skips the tag check and returns null, so an untagged
    // view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in. The switch then compares it with a per-layout
      // string, which must agree with the layout id the caller supplied.
      final Object tag = view.getTag();
      // A registered layout with no tag is rejected before the switch, so no binding class is
      // constructed for an unmarked view.
      if(tag == null) {
        // This plain RuntimeException is the only exception here that does not name a layout. Its
        // message is the same for every layout id.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the layout's own string and either returns a new binding
      // or throws an IllegalArgumentException that names the layout and echoes the received tag.
      // No case falls through to the next.
      switch(localizedLayoutId) {
        // Trace for activity_splash: layoutId R.layout.activity_splash gives index 1 and lands in
        // this case. A tag of layout/activity_splash_0 returns a new ActivitySplashBindingImpl;
        // anything else throws.
        case  LAYOUT_ACTIVITYSPLASH: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_splash_0".equals(tag)) {
            // Each call constructs a new binding and nothing is cached, so two calls with the same
            // view produce two separate binding objects.
            return new ActivitySplashBindingImpl(component, view);
          }
          // The message concatenates tag, which calls its toString, so the exception shows exactly
          // what the view carried.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Index 2. Each binding class is the layout name in camel case plus BindingImpl. Each tag
        // is "layout/" plus the name plus "_0".
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // Index 3. As in each case, the component argument goes unchanged into the binding
        // constructor; this method neither reads nor replaces it.
        case  LAYOUT_CHILDCAREBUBBLEBUTTON: {
          if ("layout/childcare_bubble_button_0".equals(tag)) {
            return new ChildcareBubbleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for childcare_bubble_button is invalid. Received: " + tag);
        }
        // Index 4. A tag such as layout/choose_credit_card_recycler_view_item_1 differs from the
        // literal and reaches the IllegalArgumentException, because the comparison is exact,
        // including the trailing _0.
        case  LAYOUT_CHOOSECREDITCARDRECYCLERVIEWITEM: {
          if ("layout/choose_credit_card_recycler_view_item_0".equals(tag)) {
            return new ChooseCreditCardRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_credit_card_recycler_view_item is invalid. Received: " + tag);
        }
        // Index 5. String.equals is case-sensitive, so a tag that differs only in letter case is
        // rejected.
        case  LAYOUT_CLASSESINSTRUCTORSLISTRECYCLERVIEWITEM: {
          if ("layout/classes_instructors_list_recycler_view_item_0".equals(tag)) {
            return new ClassesInstructorsListRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_instructors_list_recycler_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPROFILESETTINGVIEWITEM: {
          if ("layout/community_profile_setting_view_item_0".equals(tag)) {
            return new CommunityProfileSettingViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_profile_setting_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSETTINGFRAGMENT: {
          if ("layout/community_setting_fragment_0".equals(tag)) {
            return new CommunitySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_setting_fragment is invalid. Received: " + tag);
        }
        // Index 8. The dialog layouts at 8 to 16 go through the same check, and the message names
        // the specific layout whose tag did not match.
        case  LAYOUT_CUSTOMDIALOGATTENDEES: {
          if ("layout/custom_dialog_attendees_0".equals(tag)) {
            return new CustomDialogAttendeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_attendees is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHILDCARECONFIRMSCREENTOTAL: {
          if ("layout/dialog_childcare_confirm_screen_total_0".equals(tag)) {
            return new DialogChildcareConfirmScreenTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_childcare_confirm_screen_total is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMSCREENTOTAL: {
          if ("layout/dialog_confirm_screen_total_0".equals(tag)) {
            return new DialogConfirmScreenTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_screen_total is invalid. Received: " + tag);
        }
        // Index 11, reached with layoutId R.layout.dialog_custom_server. The return exits the
        // method at once, so the throw two lines down applies only to mismatched tags.
        case  LAYOUT_DIALOGCUSTOMSERVER: {
          if ("layout/dialog_custom_server_0".equals(tag)) {
            return new DialogCustomServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIFCLASSESSUMMARY: {
          if ("layout/dialog_if_classes_summary_0".equals(tag)) {
            return new DialogIfClassesSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_if_classes_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIFPACKAGESSUMMARY: {
          if ("layout/dialog_if_packages_summary_0".equals(tag)) {
            return new DialogIfPackagesSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_if_packages_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIFPAYMYBILLSUMMARY: {
          if ("layout/dialog_if_pay_my_bill_summary_0".equals(tag)) {
            return new DialogIfPayMyBillSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_if_pay_my_bill_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIFPROGRAMSUMMARY: {
          if ("layout/dialog_if_program_summary_0".equals(tag)) {
            return new DialogIfProgramSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_if_program_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULECONFIRMSIGNUP: {
          if ("layout/dialog_schedule_confirm_sign_up_0".equals(tag)) {
            return new DialogScheduleConfirmSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_confirm_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREAPPINTEGRATION: {
          if ("layout/explore_app_integration_0".equals(tag)) {
            return new ExploreAppIntegrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_app_integration is invalid. Received: " + tag);
        }
        // Index 18 starts the fragment layouts. A successful return hands back the concrete
        // binding through the ViewDataBinding return type.
        case  LAYOUT_FRAGMENTACTIVITYACCOUNT: {
          if ("layout/fragment_activity_account_0".equals(tag)) {
            return new FragmentActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYDETAIL: {
          if ("layout/fragment_activity_detail_0".equals(tag)) {
            return new FragmentActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBANKACCOUNT: {
          if ("layout/fragment_add_bank_account_0".equals(tag)) {
            return new FragmentAddBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARDCONNECT: {
          if ("layout/fragment_add_card_connect_0".equals(tag)) {
            return new FragmentAddCardConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card_connect is invalid. Received: " + tag);
        }
        // Index 22. IllegalArgumentException is a subclass of RuntimeException, so a handler for
        // the latter also catches this one. Only the message text separates a wrong tag from a
        // missing one.
        case  LAYOUT_FRAGMENTADDCREDITCARD: {
          if ("layout/fragment_add_credit_card_0".equals(tag)) {
            return new FragmentAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
          if ("layout/fragment_add_payment_method_0".equals(tag)) {
            return new FragmentAddPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPFEEDBACK: {
          if ("layout/fragment_app_feedback_0".equals(tag)) {
            return new FragmentAppFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPFEEDBACKDETAILS: {
          if ("layout/fragment_app_feedback_details_0".equals(tag)) {
            return new FragmentAppFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPINTEGRATION: {
          if ("layout/fragment_app_integration_0".equals(tag)) {
            return new FragmentAppIntegrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_integration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBECOMEMEMBER: {
          if ("layout/fragment_become_member_0".equals(tag)) {
            return new FragmentBecomeMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_become_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLPAYMENT: {
          if ("layout/fragment_bill_payment_0".equals(tag)) {
            return new FragmentBillPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYPACKAGECHECKOUT: {
          if ("layout/fragment_buy_package_checkout_0".equals(tag)) {
            return new FragmentBuyPackageCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_package_checkout is invalid. Received: " + tag);
        }
        // Index 30. Trace: R.layout.fragment_change_password gives 30, the tag
        // layout/fragment_change_password_0 matches, and FragmentChangePasswordBindingImpl is
        // returned.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINHISTORY: {
          if ("layout/fragment_checkin_history_0".equals(tag)) {
            return new FragmentCheckinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
          if ("layout/fragment_checkout_payment_0".equals(tag)) {
            return new FragmentCheckoutPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECREDITCARD: {
          if ("layout/fragment_choose_credit_card_0".equals(tag)) {
            return new FragmentChooseCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSDETAILSSCREEN: {
          if ("layout/fragment_class_details_screen_0".equals(tag)) {
            return new FragmentClassDetailsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_details_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSINFO: {
          if ("layout/fragment_class_info_0".equals(tag)) {
            return new FragmentClassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_info is invalid. Received: " + tag);
        }
        // Case for index 113. Switch labels may appear in any order, so this case sits among its
        // alphabetical neighbours even though its value is far from the 36 and 37 around it.
        case  LAYOUT_FRAGMENTCLASSESSEARCH: {
          if ("layout/fragment_classes_search_0".equals(tag)) {
            return new FragmentClassesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classes_search is invalid. Received: " + tag);
        }
        // Index 37 follows directly after the 113 case. The jump does not affect dispatch, because
        // a switch matches by value.
        case  LAYOUT_FRAGMENTCLUBCAPACITYCOUNTER: {
          if ("layout/fragment_club_capacity_counter_0".equals(tag)) {
            return new FragmentClubCapacityCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_capacity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Index 39. Trace: R.layout.fragment_dashboard gives 39, the tag
        // layout/fragment_dashboard_0 matches, and FragmentDashboardBindingImpl is returned.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDCUSTOMIZATION: {
          if ("layout/fragment_dashboard_customization_0".equals(tag)) {
            return new FragmentDashboardCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBANKACCOUNT: {
          if ("layout/fragment_edit_bank_account_0".equals(tag)) {
            return new FragmentEditBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBILLINGADDRESS: {
          if ("layout/fragment_edit_billing_address_0".equals(tag)) {
            return new FragmentEditBillingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCONTACTINFORMATION: {
          if ("layout/fragment_edit_contact_information_0".equals(tag)) {
            return new FragmentEditContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contact_information is invalid. Received: " + tag);
        }
        // Index 44. fragment_edit_contactinfo_profile and fragment_edit_contact_information at 43
        // are distinct layouts with distinct tags, and each case accepts only its own.
        case  LAYOUT_FRAGMENTEDITCONTACTINFOPROFILE: {
          if ("layout/fragment_edit_contactinfo_profile_0".equals(tag)) {
            return new FragmentEditContactinfoProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_contactinfo_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCREDITCARD: {
          if ("layout/fragment_edit_credit_card_0".equals(tag)) {
            return new FragmentEditCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORECUSTOMIZATION: {
          if ("layout/fragment_explore_customization_0".equals(tag)) {
            return new FragmentExploreCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECLUBSLIST: {
          if ("layout/fragment_favorite_clubs_list_0".equals(tag)) {
            return new FragmentFavoriteClubsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_clubs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECLUBSSELECT: {
          if ("layout/fragment_favorite_clubs_select_0".equals(tag)) {
            return new FragmentFavoriteClubsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_clubs_select is invalid. Received: " + tag);
        }
        // Index 114. Apart from its value, this case works like the others: it compares the tag
        // and builds FragmentLocationDetailsBindingImpl.
        case  LAYOUT_FRAGMENTLOCATIONDETAILS: {
          if ("layout/fragment_location_details_0".equals(tag)) {
            return new FragmentLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSLIST: {
          if ("layout/fragment_locations_list_0".equals(tag)) {
            return new FragmentLocationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations_list is invalid. Received: " + tag);
        }
        // Index 51. getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login.
        // Passing that id here lands in this case with the same string, so the two methods agree.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEHISTORY: {
          if ("layout/fragment_package_history_0".equals(tag)) {
            return new FragmentPackageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEHISTORYVIEWALL: {
          if ("layout/fragment_package_history_view_all_0".equals(tag)) {
            return new FragmentPackageHistoryViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_history_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELIST: {
          if ("layout/fragment_package_list_0".equals(tag)) {
            return new FragmentPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELISTDETAILS: {
          if ("layout/fragment_package_list_details_0".equals(tag)) {
            return new FragmentPackageListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELISTFILTER: {
          if ("layout/fragment_package_list_filter_0".equals(tag)) {
            return new FragmentPackageListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRECOVERY: {
          if ("layout/fragment_password_recovery_0".equals(tag)) {
            return new FragmentPasswordRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery is invalid. Received: " + tag);
        }
        // Index 58. fragment_pay_my_bill, fragment_payment_methods at 59 and fragment_bill_payment
        // at 28 each have their own literal and binding class.
        case  LAYOUT_FRAGMENTPAYMYBILL: {
          if ("layout/fragment_pay_my_bill_0".equals(tag)) {
            return new FragmentPayMyBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_my_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            return new FragmentPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAILS: {
          if ("layout/fragment_program_details_0".equals(tag)) {
            return new FragmentProgramDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_details is invalid. Received: " + tag);
        }
        // Index 115, the largest value but not the last case. The cases after it run from 62
        // upward.
        case  LAYOUT_FRAGMENTPROGRAMSSEARCH: {
          if ("layout/fragment_programs_search_0".equals(tag)) {
            return new FragmentProgramsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programs_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
          if ("layout/fragment_reservation_details_0".equals(tag)) {
            return new FragmentReservationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONSADVANCEDOPTIONS: {
          if ("layout/fragment_reservations_advanced_options_0".equals(tag)) {
            return new FragmentReservationsAdvancedOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations_advanced_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONSLIST: {
          if ("layout/fragment_reservations_list_0".equals(tag)) {
            return new FragmentReservationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROSTERSUCCESSSCREEN: {
          if ("layout/fragment_roster_success_screen_0".equals(tag)) {
            return new FragmentRosterSuccessScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roster_success_screen is invalid. Received: " + tag);
        }
        // Index 66. A tag of layout/fragment_schedule_0 matches only here and not the longer
        // fragment_schedule_ tags, because equals compares whole strings.
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEADDCREDITCARD: {
          if ("layout/fragment_schedule_addcredit_card_0".equals(tag)) {
            return new FragmentScheduleAddcreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_addcredit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARE: {
          if ("layout/fragment_schedule_childcare_0".equals(tag)) {
            return new FragmentScheduleChildcareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARECONFIRMSIGNUP: {
          if ("layout/fragment_schedule_childcare_confirm_sign_up_0".equals(tag)) {
            return new FragmentScheduleChildcareConfirmSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_confirm_sign_up is invalid. Received: " + tag);
        }
        // Index 70. The binding class FragmentScheduleChildcareFiltersDBindingImpl and the tag
        // layout/fragment_schedule_childcare_filters_d_0 both come from the same resource name.
        case  LAYOUT_FRAGMENTSCHEDULECHILDCAREFILTERSD: {
          if ("layout/fragment_schedule_childcare_filters_d_0".equals(tag)) {
            return new FragmentScheduleChildcareFiltersDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_filters_d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARELIST: {
          if ("layout/fragment_schedule_childcare_list_0".equals(tag)) {
            return new FragmentScheduleChildcareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTCHILDREN: {
          if ("layout/fragment_schedule_childcare_select_children_0".equals(tag)) {
            return new FragmentScheduleChildcareSelectChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATION: {
          if ("layout/fragment_schedule_childcare_select_duration_0".equals(tag)) {
            return new FragmentScheduleChildcareSelectDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration is invalid. Received: " + tag);
        }
        // Indices 74 here and 75 below handle the _f_d layouts. Their tags keep the underscores
        // that the constant names drop.
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTDURATIONFD: {
          if ("layout/fragment_schedule_childcare_select_duration_f_d_0".equals(tag)) {
            return new FragmentScheduleChildcareSelectDurationFDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_duration_f_d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTLOCATIONFD: {
          if ("layout/fragment_schedule_childcare_select_location_f_d_0".equals(tag)) {
            return new FragmentScheduleChildcareSelectLocationFDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_location_f_d is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULECHILDCARESELECTROOM: {
          if ("layout/fragment_schedule_childcare_select_room_0".equals(tag)) {
            return new FragmentScheduleChildcareSelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_childcare_select_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEEVENTPARTICIPANTS: {
          if ("layout/fragment_schedule_event_participants_0".equals(tag)) {
            return new FragmentScheduleEventParticipantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_event_participants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEINSTRUCTORINFO: {
          if ("layout/fragment_schedule_instructor_info_0".equals(tag)) {
            return new FragmentScheduleInstructorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_instructor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULESELECTPAYMETHOD: {
          if ("layout/fragment_schedule_select_pay_method_0".equals(tag)) {
            return new FragmentScheduleSelectPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_select_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Index 81, reached for R.layout.fragment_sso with the tag layout/fragment_sso_0.
        case  LAYOUT_FRAGMENTSSO: {
          if ("layout/fragment_sso_0".equals(tag)) {
            return new FragmentSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESS: {
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSSCREENCONTACTUS: {
          if ("layout/fragment_success_screen_contact_us_0".equals(tag)) {
            return new FragmentSuccessScreenContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_screen_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPRIVACY: {
          if ("layout/fragment_terms_privacy_0".equals(tag)) {
            return new FragmentTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYUS: {
          if ("layout/fragment_try_us_0".equals(tag)) {
            return new FragmentTryUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_us is invalid. Received: " + tag);
        }
        // Index 87 starts the home_ layouts, 87 to 91, each handled the same way.
        case  LAYOUT_HOMECOREFEATURES: {
          if ("layout/home_core_features_0".equals(tag)) {
            return new HomeCoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_core_features is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERLAYOUT: {
          if ("layout/home_header_layout_0".equals(tag)) {
            return new HomeHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERESERVEAGAIN: {
          if ("layout/home_reserve_again_0".equals(tag)) {
            return new HomeReserveAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reserve_again is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWHATHAPPENING: {
          if ("layout/home_what_happening_0".equals(tag)) {
            return new HomeWhatHappeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_what_happening is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEYOURFAVOURITE: {
          if ("layout/home_your_favourite_0".equals(tag)) {
            return new HomeYourFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_your_favourite is invalid. Received: " + tag);
        }
        // Index 92. Item-sized layouts take the same single-view path as full screens, so each
        // inflated item root needs its own tag.
        case  LAYOUT_LOCATIONSRECYCLERVIEWITEM: {
          if ("layout/locations_recycler_view_item_0".equals(tag)) {
            return new LocationsRecyclerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locations_recycler_view_item is invalid. Received: " + tag);
        }
        // Index 93. The layouts at 93 and 94 with adapter in their names are matched by tag like
        // every other layout here.
        case  LAYOUT_SCHEDULECHILDCARESELECTDURATIONFDADAPTER: {
          if ("layout/schedule_childcare_select_duration_f_d_adapter_0".equals(tag)) {
            return new ScheduleChildcareSelectDurationFDAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_childcare_select_duration_f_d_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECHILDCARESELECTLOCATIONFDADAPTER: {
          if ("layout/schedule_childcare_select_location_f_d_adapter_0".equals(tag)) {
            return new ScheduleChildcareSelectLocationFDAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_childcare_select_location_f_d_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECHILDCAREWEEKTIMELINE: {
          if ("layout/schedule_childcare_week_time_line_0".equals(tag)) {
            return new ScheduleChildcareWeekTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_childcare_week_time_line is invalid. Received: " + tag);
        }
        // Index 96 starts the view_ layouts, which run to 112.
        case  LAYOUT_VIEWBUBBLEBUTTONS: {
          if ("layout/view_bubble_buttons_0".equals(tag)) {
            return new ViewBubbleButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bubble_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHILDCAREWEEKTIMELINEITEM: {
          if ("layout/view_childcare_week_time_line_item_0".equals(tag)) {
            return new ViewChildcareWeekTimeLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_childcare_week_time_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHILDRENLISTSCHEDULE: {
          if ("layout/view_children_list_schedule_0".equals(tag)) {
            return new ViewChildrenListScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_children_list_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDURATIONLISTSCHEDULE: {
          if ("layout/view_duration_list_schedule_0".equals(tag)) {
            return new ViewDurationListScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_duration_list_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDASHBOARDCUSTOMIZATION: {
          if ("layout/view_item_dashboard_customization_0".equals(tag)) {
            return new ViewItemDashboardCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_dashboard_customization is invalid. Received: " + tag);
        }
        // Index 101. This literal must stay identical to the matching key in InnerLayoutIdLookup,
        // because getLayoutId and this check read the same text.
        case  LAYOUT_VIEWITEMEXPLOREAPPINTERGRATION: {
          if ("layout/view_item_explore_app_intergration_0".equals(tag)) {
            return new ViewItemExploreAppIntergrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_explore_app_intergration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEXPLORECUSTOMIZATION: {
          if ("layout/view_item_explore_customization_0".equals(tag)) {
            return new ViewItemExploreCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_explore_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHOMECOREFEATURES: {
          if ("layout/view_item_home_core_features_0".equals(tag)) {
            return new ViewItemHomeCoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_core_features is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMLISTSCHEDULE: {
          if ("layout/view_room_list_schedule_0".equals(tag)) {
            return new ViewRoomListScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_list_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMSCHILDRENLISTSCHEDULE: {
          if ("layout/view_rooms_children_list_schedule_0".equals(tag)) {
            return new ViewRoomsChildrenListScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rooms_children_list_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEDULECHILDCARECONFIRMSCREENTOTAL: {
          if ("layout/view_schedule_childcare_confirm_screen_total_0".equals(tag)) {
            return new ViewScheduleChildcareConfirmScreenTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_schedule_childcare_confirm_screen_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEDULECHILDCAREITEM: {
          if ("layout/view_schedule_childcare_item_0".equals(tag)) {
            return new ViewScheduleChildcareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_schedule_childcare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEDULECLASSITEM: {
          if ("layout/view_schedule_class_item_0".equals(tag)) {
            return new ViewScheduleClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_schedule_class_item is invalid. Received: " + tag);
        }
        // Index 109. Trace: R.layout.view_text_field gives 109, the tag layout/view_text_field_0
        // matches, and ViewTextFieldBindingImpl is returned.
        case  LAYOUT_VIEWTEXTFIELD: {
          if ("layout/view_text_field_0".equals(tag)) {
            return new ViewTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_field is invalid. Received: " + tag);
        }
        // Index 110. A view carrying another layout's tag, for example layout/view_text_field_0,
        // throws here with that tag in the message.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEEKTIMELINE: {
          if ("layout/view_week_time_line_0".equals(tag)) {
            return new ViewWeekTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_week_time_line is invalid. Received: " + tag);
        }
        // Index 112, the last case.
        case  LAYOUT_VIEWWEEKTIMELINEITEM: {
          if ("layout/view_week_time_line_item_0".equals(tag)) {
            return new ViewWeekTimeLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_week_time_line_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. The 115 cases cover all 115 indices, and each ends in a
    // return or a throw.
    return null;
  }

  /**
   * Variant for a binding given several root views. It returns null for a null or empty array.
   * Otherwise it applies the same registration and tag checks as the single-view form, but only to
   * the first view's tag; its switch has no cases, so it returns null once those checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null array or an index out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form. An unregistered id gives 0 and skips straight to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 supplies the tag; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      // A registered layout id with an untagged first view still throws here, before the switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control passes from here to the return after the tag check.
      switch(localizedLayoutId) {
      }
    }
    // The result for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag, such as layout/fragment_login_0, to its R.layout id. A
   * null or unknown tag gives 0, the same value the outer lookup uses for "not handled".
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is screened before the map lookup. HashMap would accept a null key, but returning here
    // gives 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the 115-entry map is
    // built on the first non-null call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has an int branch, so tmpVal is unboxed. The null test comes first, which
    // keeps a missing key from causing a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a numeric id in InnerBrLookup, or null when the id has no entry.
   * For example, 79 gives viewModel, 0 gives _all, and 1 gives null because 1 is not among the
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. The keys are sparse (0, 2, 5, 6, 9 and so
    // on), so gaps are common and their null passes straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers beside this one. The result always holds exactly one element, an
   * instance of the androidx base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new object is made on each call, so repeated calls return distinct lists holding distinct
    // mapper instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. The JVM initializes a nested class on first active use,
   * so the 152 puts below run only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 152 equals the number of puts in the static block. Keys run from 0 to 266 with
     * gaps, which SparseArray stores compactly, without a slot for each missing number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(152);

    static {
      // Key 0 maps to _all and is the lowest id in the table.
      sKeys.put(0, "_all");
      sKeys.put(2, "itemsCount");
      sKeys.put(5, "monthlypaymentamount");
      sKeys.put(6, "isStatusVisible");
      sKeys.put(9, "instructorName");
      sKeys.put(10, "userBillingAddress");
      // currentBalance at 11 and currentBalanceValue at 96 are separate keys; a lookup returns
      // only the exact name stored for the exact id.
      sKeys.put(11, "currentBalance");
      sKeys.put(12, "monthlypayment");
      sKeys.put(14, "isPayBillWithBankAccount");
      sKeys.put(16, "charges");
      sKeys.put(17, "programPrice");
      // subtotal at 18 and subTotal at 189 differ only in letter case and carry different ids. No
      // normalisation is applied, so each id returns its own spelling.
      sKeys.put(18, "subtotal");
      sKeys.put(19, "cardNumber");
      sKeys.put(21, "roomNames");
      sKeys.put(24, "locationAdd");
      sKeys.put(26, "currentBalanceTitle");
      sKeys.put(27, "monthlyPaymentPrice");
      sKeys.put(28, "cardExpiryDate");
      sKeys.put(31, "shouldShowAutoRenew");
      sKeys.put(32, "statementBalance");
      sKeys.put(34, "autoRenew");
      sKeys.put(36, "isCancelVisible");
      sKeys.put(37, "isForPay");
      sKeys.put(38, "isCashFlow");
      sKeys.put(39, "monthlypaymentplan");
      sKeys.put(40, "otherPhone");
      sKeys.put(42, "previousBalanceTitle");
      sKeys.put(43, "lastDigits");
      sKeys.put(45, "totalNoOfGuest");
      sKeys.put(47, "endTime");
      sKeys.put(49, "shouldVisibleTotalAmount");
      sKeys.put(52, "totalGuestPrice");
      sKeys.put(53, "packageLocationListVM");
      sKeys.put(58, "totalMemberPrice");
      sKeys.put(60, "monthlyPaymentTitle");
      sKeys.put(61, "hasCreditCard");
      sKeys.put(62, "instructors");
      sKeys.put(65, "isWaitListEnabled");
      sKeys.put(67, "isDataEmpty");
      sKeys.put(68, "isTimeIntervalAvailable");
      sKeys.put(69, "bankAccount");
      sKeys.put(71, "nickName");
      sKeys.put(72, "homePhone");
      sKeys.put(73, "isVisible");
      sKeys.put(74, "hasExpiredCard");
      sKeys.put(75, "month");
      sKeys.put(76, "isBankWebViewShown");
      // viewModel sits at 79, while loginViewModel further down sits at 111. Similar names do not
      // imply nearby ids.
      sKeys.put(79, "viewModel");
      sKeys.put(80, "totalNoOfMember");
      sKeys.put(82, "isPaymentEmpty");
      sKeys.put(85, "session");
      sKeys.put(86, "isLocationVisible");
      sKeys.put(88, "instructorNames");
      sKeys.put(90, "isDataFilled");
      sKeys.put(91, "duration");
      sKeys.put(93, "previousMonth");
      sKeys.put(94, "checkout");
      sKeys.put(96, "currentBalanceValue");
      // The isShowToolbarIcon names 5, 4, 3, 2 and 1 sit at 101, 110, 112, 114 and 115. Ids do not
      // follow name order, so the number cannot be inferred from the name.
      sKeys.put(101, "isShowToolbarIcon5");
      sKeys.put(102, "isFromCheckout");
      sKeys.put(103, "service");
      sKeys.put(104, "isPaidByPackage");
      sKeys.put(106, "workPhone");
      sKeys.put(107, "time");
      sKeys.put(108, "billingAddress");
      sKeys.put(109, "emergencyPhone");
      sKeys.put(110, "isShowToolbarIcon4");
      sKeys.put(111, "loginViewModel");
      sKeys.put(112, "isShowToolbarIcon3");
      sKeys.put(114, "isShowToolbarIcon2");
      sKeys.put(115, "isShowToolbarIcon1");
      sKeys.put(116, "shouldHideDivider");
      sKeys.put(118, "infraFeeTitle");
      sKeys.put(122, "isPaymentNotRequired");
      sKeys.put(123, "shouldShowInstructorArrow");
      sKeys.put(125, "isPastDate");
      sKeys.put(126, "isInfraApplicable");
      // price is 127, programPrice 17, classPrice 175 and packagePrice 226. Each is a separate
      // entry, and no id stands for more than one name.
      sKeys.put(127, "price");
      sKeys.put(129, "programName");
      sKeys.put(130, "isBalancePositive");
      sKeys.put(132, "isFilled");
      sKeys.put(133, "text");
      sKeys.put(134, "paymentplanamount");
      sKeys.put(135, "showResourceWaitlistMessage");
      sKeys.put(138, "classInfo");
      sKeys.put(140, "childcareReservationFee");
      sKeys.put(141, "item");
      sKeys.put(142, "customAmount");
      sKeys.put(144, "childrenNames");
      sKeys.put(146, "firstLine");
      sKeys.put(147, "subtitle");
      sKeys.put(148, "isCC");
      sKeys.put(150, "shouldShowbuybtn");
      sKeys.put(151, "payments");
      sKeys.put(152, "isWebViewShown");
      sKeys.put(153, "className");
      sKeys.put(154, "isRequestProcessing");
      sKeys.put(155, "isCommunityRoasterEnabled");
      sKeys.put(158, "shouldShowChoosePlanText");
      sKeys.put(160, "instructorsList");
      sKeys.put(162, "isPayBillWithCreaditCard");
      sKeys.put(164, "startTime");
      sKeys.put(165, "infraFee");
      sKeys.put(166, "isHouseCharge");
      sKeys.put(168, "locationName");
      sKeys.put(169, "cardHolderName");
      sKeys.put(173, "isProgressVisible");
      sKeys.put(174, "dateOfBirth");
      sKeys.put(175, "classPrice");
      sKeys.put(176, "canPayUsingGPay");
      sKeys.put(178, "isBallMachineAvailable");
      sKeys.put(179, "statementBalanceValue");
      sKeys.put(180, "cellPhone");
      sKeys.put(182, "date");
      sKeys.put(188, "fee");
      sKeys.put(189, "subTotal");
      sKeys.put(190, "shouldShowChoosePlandetails");
      sKeys.put(191, "previousBalance");
      sKeys.put(193, "isAuthorized");
      sKeys.put(195, "group");
      sKeys.put(196, "packagePayment");
      sKeys.put(198, "hasResources");
      sKeys.put(199, "tax");
      sKeys.put(201, "previousBalanceValue");
      sKeys.put(202, "isLocationDivider");
      sKeys.put(203, "instructor");
      sKeys.put(204, "packageLocationList");
      sKeys.put(211, "isDetailsVisible");
      sKeys.put(212, "hasServiceLocations");
      sKeys.put(214, "isAllDataEmpty");
      sKeys.put(215, "total");
      // mIsFromSchedulePayment at 217 is stored as it stands; convertBrIdToString returns the
      // string unchanged.
      sKeys.put(217, "mIsFromSchedulePayment");
      sKeys.put(218, "credits");
      sKeys.put(219, "packageName");
      sKeys.put(222, "hasResourceTypes");
      sKeys.put(223, "amount");
      sKeys.put(224, "fullpaymentamount");
      // packagename at 225 and packageName at 219 differ only in case, so they are two entries
      // with two ids.
      sKeys.put(225, "packagename");
      sKeys.put(226, "packagePrice");
      sKeys.put(227, "versionCode");
      sKeys.put(228, "isBill");
      sKeys.put(231, "creditCard");
      sKeys.put(233, "user");
      sKeys.put(234, "paymentplancount");
      sKeys.put(245, "showWelcomeText");
      // isEmpty at 260 follows showWelcomeText at 245. Ids 235 to 244 and 246 to 259 have no entry
      // and return null.
      sKeys.put(260, "isEmpty");
      sKeys.put(261, "title");
      sKeys.put(262, "buttonText");
      sKeys.put(263, "buttonSecondText");
      sKeys.put(264, "location");
      sKeys.put(265, "isFromLocationsIcon");
      // 266 is the highest key, so any id above it returns null from convertBrIdToString.
      sKeys.put(266, "shouldShowCapacityCounter");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is initialized on the first non-null
   * lookup, separately from the outer class's own static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 115 up to 128 buckets, and the default 0.75 load
     * factor sets the threshold at 96. Filling all 115 keys therefore causes one resize, to 256
     * buckets, during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Keys are the same literals getDataBinder compares against, for example
      // layout/activity_splash_0, and values are R.layout ids. Calling getLayoutId and then
      // getDataBinder on the same view therefore lands in the case that accepts its tag.
      sKeys.put("layout/activity_splash_0", com.selrovio.mobileapp.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.selrovio.mobileapp.R.layout.activity_start);
      sKeys.put("layout/childcare_bubble_button_0", com.selrovio.mobileapp.R.layout.childcare_bubble_button);
      sKeys.put("layout/choose_credit_card_recycler_view_item_0", com.selrovio.mobileapp.R.layout.choose_credit_card_recycler_view_item);
      sKeys.put("layout/classes_instructors_list_recycler_view_item_0", com.selrovio.mobileapp.R.layout.classes_instructors_list_recycler_view_item);
      sKeys.put("layout/community_profile_setting_view_item_0", com.selrovio.mobileapp.R.layout.community_profile_setting_view_item);
      sKeys.put("layout/community_setting_fragment_0", com.selrovio.mobileapp.R.layout.community_setting_fragment);
      sKeys.put("layout/custom_dialog_attendees_0", com.selrovio.mobileapp.R.layout.custom_dialog_attendees);
      sKeys.put("layout/dialog_childcare_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.dialog_childcare_confirm_screen_total);
      sKeys.put("layout/dialog_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.dialog_confirm_screen_total);
      sKeys.put("layout/dialog_custom_server_0", com.selrovio.mobileapp.R.layout.dialog_custom_server);
      sKeys.put("layout/dialog_if_classes_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_classes_summary);
      sKeys.put("layout/dialog_if_packages_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_packages_summary);
      sKeys.put("layout/dialog_if_pay_my_bill_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_pay_my_bill_summary);
      sKeys.put("layout/dialog_if_program_summary_0", com.selrovio.mobileapp.R.layout.dialog_if_program_summary);
      sKeys.put("layout/dialog_schedule_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.dialog_schedule_confirm_sign_up);
      sKeys.put("layout/explore_app_integration_0", com.selrovio.mobileapp.R.layout.explore_app_integration);
      sKeys.put("layout/fragment_activity_account_0", com.selrovio.mobileapp.R.layout.fragment_activity_account);
      sKeys.put("layout/fragment_activity_detail_0", com.selrovio.mobileapp.R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_add_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_add_bank_account);
      sKeys.put("layout/fragment_add_card_connect_0", com.selrovio.mobileapp.R.layout.fragment_add_card_connect);
      sKeys.put("layout/fragment_add_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_add_credit_card);
      sKeys.put("layout/fragment_add_payment_method_0", com.selrovio.mobileapp.R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_app_feedback_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback);
      sKeys.put("layout/fragment_app_feedback_details_0", com.selrovio.mobileapp.R.layout.fragment_app_feedback_details);
      sKeys.put("layout/fragment_app_integration_0", com.selrovio.mobileapp.R.layout.fragment_app_integration);
      sKeys.put("layout/fragment_become_member_0", com.selrovio.mobileapp.R.layout.fragment_become_member);
      sKeys.put("layout/fragment_bill_payment_0", com.selrovio.mobileapp.R.layout.fragment_bill_payment);
      sKeys.put("layout/fragment_buy_package_checkout_0", com.selrovio.mobileapp.R.layout.fragment_buy_package_checkout);
      sKeys.put("layout/fragment_change_password_0", com.selrovio.mobileapp.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkin_history_0", com.selrovio.mobileapp.R.layout.fragment_checkin_history);
      sKeys.put("layout/fragment_checkout_0", com.selrovio.mobileapp.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_payment_0", com.selrovio.mobileapp.R.layout.fragment_checkout_payment);
      sKeys.put("layout/fragment_choose_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_choose_credit_card);
      sKeys.put("layout/fragment_class_details_screen_0", com.selrovio.mobileapp.R.layout.fragment_class_details_screen);
      sKeys.put("layout/fragment_class_info_0", com.selrovio.mobileapp.R.layout.fragment_class_info);
      // Entry for fragment_classes_search. The internal index 113 plays no part here; only the
      // resource id is returned.
      sKeys.put("layout/fragment_classes_search_0", com.selrovio.mobileapp.R.layout.fragment_classes_search);
      sKeys.put("layout/fragment_club_capacity_counter_0", com.selrovio.mobileapp.R.layout.fragment_club_capacity_counter);
      sKeys.put("layout/fragment_contact_us_0", com.selrovio.mobileapp.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dashboard_0", com.selrovio.mobileapp.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_customization_0", com.selrovio.mobileapp.R.layout.fragment_dashboard_customization);
      sKeys.put("layout/fragment_edit_bank_account_0", com.selrovio.mobileapp.R.layout.fragment_edit_bank_account);
      sKeys.put("layout/fragment_edit_billing_address_0", com.selrovio.mobileapp.R.layout.fragment_edit_billing_address);
      sKeys.put("layout/fragment_edit_contact_information_0", com.selrovio.mobileapp.R.layout.fragment_edit_contact_information);
      sKeys.put("layout/fragment_edit_contactinfo_profile_0", com.selrovio.mobileapp.R.layout.fragment_edit_contactinfo_profile);
      sKeys.put("layout/fragment_edit_credit_card_0", com.selrovio.mobileapp.R.layout.fragment_edit_credit_card);
      sKeys.put("layout/fragment_explore_0", com.selrovio.mobileapp.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_customization_0", com.selrovio.mobileapp.R.layout.fragment_explore_customization);
      sKeys.put("layout/fragment_favorite_clubs_list_0", com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_list);
      sKeys.put("layout/fragment_favorite_clubs_select_0", com.selrovio.mobileapp.R.layout.fragment_favorite_clubs_select);
      sKeys.put("layout/fragment_location_details_0", com.selrovio.mobileapp.R.layout.fragment_location_details);
      sKeys.put("layout/fragment_locations_list_0", com.selrovio.mobileapp.R.layout.fragment_locations_list);
      // getLayoutId("layout/fragment_login_0") returns this value, R.layout.fragment_login.
      sKeys.put("layout/fragment_login_0", com.selrovio.mobileapp.R.layout.fragment_login);
      sKeys.put("layout/fragment_package_history_0", com.selrovio.mobileapp.R.layout.fragment_package_history);
      sKeys.put("layout/fragment_package_history_view_all_0", com.selrovio.mobileapp.R.layout.fragment_package_history_view_all);
      sKeys.put("layout/fragment_package_list_0", com.selrovio.mobileapp.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_package_list_details_0", com.selrovio.mobileapp.R.layout.fragment_package_list_details);
      sKeys.put("layout/fragment_package_list_filter_0", com.selrovio.mobileapp.R.layout.fragment_package_list_filter);
      sKeys.put("layout/fragment_password_recovery_0", com.selrovio.mobileapp.R.layout.fragment_password_recovery);
      sKeys.put("layout/fragment_pay_my_bill_0", com.selrovio.mobileapp.R.layout.fragment_pay_my_bill);
      sKeys.put("layout/fragment_payment_methods_0", com.selrovio.mobileapp.R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_profile_0", com.selrovio.mobileapp.R.layout.fragment_profile);
      sKeys.put("layout/fragment_program_details_0", com.selrovio.mobileapp.R.layout.fragment_program_details);
      sKeys.put("layout/fragment_programs_search_0", com.selrovio.mobileapp.R.layout.fragment_programs_search);
      sKeys.put("layout/fragment_reservation_details_0", com.selrovio.mobileapp.R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservations_advanced_options_0", com.selrovio.mobileapp.R.layout.fragment_reservations_advanced_options);
      sKeys.put("layout/fragment_reservations_list_0", com.selrovio.mobileapp.R.layout.fragment_reservations_list);
      sKeys.put("layout/fragment_roster_success_screen_0", com.selrovio.mobileapp.R.layout.fragment_roster_success_screen);
      sKeys.put("layout/fragment_schedule_0", com.selrovio.mobileapp.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_addcredit_card_0", com.selrovio.mobileapp.R.layout.fragment_schedule_addcredit_card);
      sKeys.put("layout/fragment_schedule_childcare_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare);
      sKeys.put("layout/fragment_schedule_childcare_confirm_sign_up_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_confirm_sign_up);
      sKeys.put("layout/fragment_schedule_childcare_filters_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_filters_d);
      sKeys.put("layout/fragment_schedule_childcare_list_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_list);
      sKeys.put("layout/fragment_schedule_childcare_select_children_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_children);
      sKeys.put("layout/fragment_schedule_childcare_select_duration_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration);
      sKeys.put("layout/fragment_schedule_childcare_select_duration_f_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_duration_f_d);
      sKeys.put("layout/fragment_schedule_childcare_select_location_f_d_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_location_f_d);
      sKeys.put("layout/fragment_schedule_childcare_select_room_0", com.selrovio.mobileapp.R.layout.fragment_schedule_childcare_select_room);
      sKeys.put("layout/fragment_schedule_event_participants_0", com.selrovio.mobileapp.R.layout.fragment_schedule_event_participants);
      sKeys.put("layout/fragment_schedule_instructor_info_0", com.selrovio.mobileapp.R.layout.fragment_schedule_instructor_info);
      sKeys.put("layout/fragment_schedule_select_pay_method_0", com.selrovio.mobileapp.R.layout.fragment_schedule_select_pay_method);
      sKeys.put("layout/fragment_settings_0", com.selrovio.mobileapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sso_0", com.selrovio.mobileapp.R.layout.fragment_sso);
      sKeys.put("layout/fragment_success_0", com.selrovio.mobileapp.R.layout.fragment_success);
      sKeys.put("layout/fragment_success_screen_contact_us_0", com.selrovio.mobileapp.R.layout.fragment_success_screen_contact_us);
      sKeys.put("layout/fragment_terms_conditions_0", com.selrovio.mobileapp.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_terms_privacy_0", com.selrovio.mobileapp.R.layout.fragment_terms_privacy);
      sKeys.put("layout/fragment_try_us_0", com.selrovio.mobileapp.R.layout.fragment_try_us);
      sKeys.put("layout/home_core_features_0", com.selrovio.mobileapp.R.layout.home_core_features);
      sKeys.put("layout/home_header_layout_0", com.selrovio.mobileapp.R.layout.home_header_layout);
      sKeys.put("layout/home_reserve_again_0", com.selrovio.mobileapp.R.layout.home_reserve_again);
      sKeys.put("layout/home_what_happening_0", com.selrovio.mobileapp.R.layout.home_what_happening);
      sKeys.put("layout/home_your_favourite_0", com.selrovio.mobileapp.R.layout.home_your_favourite);
      sKeys.put("layout/locations_recycler_view_item_0", com.selrovio.mobileapp.R.layout.locations_recycler_view_item);
      sKeys.put("layout/schedule_childcare_select_duration_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_duration_f_d_adapter);
      sKeys.put("layout/schedule_childcare_select_location_f_d_adapter_0", com.selrovio.mobileapp.R.layout.schedule_childcare_select_location_f_d_adapter);
      sKeys.put("layout/schedule_childcare_week_time_line_0", com.selrovio.mobileapp.R.layout.schedule_childcare_week_time_line);
      sKeys.put("layout/view_bubble_buttons_0", com.selrovio.mobileapp.R.layout.view_bubble_buttons);
      sKeys.put("layout/view_childcare_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_childcare_week_time_line_item);
      sKeys.put("layout/view_children_list_schedule_0", com.selrovio.mobileapp.R.layout.view_children_list_schedule);
      sKeys.put("layout/view_duration_list_schedule_0", com.selrovio.mobileapp.R.layout.view_duration_list_schedule);
      sKeys.put("layout/view_item_dashboard_customization_0", com.selrovio.mobileapp.R.layout.view_item_dashboard_customization);
      // This key keeps the name view_item_explore_app_intergration exactly, matching the literal
      // in the getDataBinder case at index 101.
      sKeys.put("layout/view_item_explore_app_intergration_0", com.selrovio.mobileapp.R.layout.view_item_explore_app_intergration);
      sKeys.put("layout/view_item_explore_customization_0", com.selrovio.mobileapp.R.layout.view_item_explore_customization);
      sKeys.put("layout/view_item_home_core_features_0", com.selrovio.mobileapp.R.layout.view_item_home_core_features);
      sKeys.put("layout/view_room_list_schedule_0", com.selrovio.mobileapp.R.layout.view_room_list_schedule);
      sKeys.put("layout/view_rooms_children_list_schedule_0", com.selrovio.mobileapp.R.layout.view_rooms_children_list_schedule);
      sKeys.put("layout/view_schedule_childcare_confirm_screen_total_0", com.selrovio.mobileapp.R.layout.view_schedule_childcare_confirm_screen_total);
      sKeys.put("layout/view_schedule_childcare_item_0", com.selrovio.mobileapp.R.layout.view_schedule_childcare_item);
      sKeys.put("layout/view_schedule_class_item_0", com.selrovio.mobileapp.R.layout.view_schedule_class_item);
      sKeys.put("layout/view_text_field_0", com.selrovio.mobileapp.R.layout.view_text_field);
      sKeys.put("layout/view_toolbar_0", com.selrovio.mobileapp.R.layout.view_toolbar);
      sKeys.put("layout/view_week_time_line_0", com.selrovio.mobileapp.R.layout.view_week_time_line);
      // Last of the 115 keys, the same count as the entries in INTERNAL_LAYOUT_ID_LOOKUP, so both
      // directions of lookup cover the same number of layouts.
      sKeys.put("layout/view_week_time_line_item_0", com.selrovio.mobileapp.R.layout.view_week_time_line_item);
    }
  }
}
