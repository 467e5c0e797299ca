/*
 * Runs the home screen's sign-up form and then its people list. On creation it reads an optional
 * shared profile id, gets the ProfileViewModel, binds the views, starts native ad loading unless
 * the user is ad-free, and observes the current user record. The gender buttons and Continue lead
 * to confirmGender(), which validates name and age and then either asks for confirmation or calls
 * saveUserProfile(). That method stores the profile locally and remotely, shows the list and
 * redirects. Navigation and logging go to the host through HomeFragmentListener, and myProfile
 * must be set before any form handler runs, since they all dereference it.
 */
package com.pelverel.fling.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.facebook.internal.ImageRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dating.app.core.adapter.PeopleAdapter;
import fling.app.core.callback.ExistingUserCallBack;
import fling.app.core.entity.PastUserRecord;
import dating.app.core.repository.NameUpdateObserver;
import dating.app.core.repository.ProfileRepository;
import dating.app.core.repository.SaveProfileAction;
import dating.app.core.repository.SaveProfileObserver;
import dating.app.core.repository.UpdateNameAction;
import dating.app.core.ui.home.CurrentUserObserver;
import dating.app.core.ui.home.PeopleListObserver;
import dating.app.core.viewmodel.ProfileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends Fragment implements PeopleAdapter.PostClickListener, ExistingUserCallBack,
        NativeAdsManager.Listener, DialogInterface.OnClickListener {
    /**
     * Set in onAttach() and cleared in onDetach(); every navigation and logging call goes through
     * it.
     */
    public HomeFragmentListener listener;
    @BindView(R.id.edUserAge)
    public EditText edUserAge;
    @BindView(R.id.clUserDetail)
    public ConstraintLayout clUserDetail;
    @BindView(R.id.btContinue)
    public Button btContinue;
    @BindView(R.id.btGenderMale)
    public Button btGenderMale;
    @BindView(R.id.btGenderFemale)
    public Button btGenderFemale;
    @BindView(R.id.clPostList)
    public ConstraintLayout clPostList;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvPostList)
    public RecyclerView rvPeopleList;
    public PeopleAdapter peopleAdapter;
    @BindView(R.id.edName)
    public EditText edName;

    /**
     * Not assigned by any method here, yet confirmGender(), both gender handlers and
     * saveUserProfile() use it without a null check.
     */
    public MyProfile myProfile;
    /**
     * Within this class it carries only the gender picked with the buttons; confirmGender() treats
     * a null gender as no choice made.
     */
    public UserProfile userProfile = new UserProfile();
    /**
     * onPause() clears this, so it changes saveUserProfile() only when the form is submitted
     * before the fragment is first paused.
     */
    public String sharedUserProfileId;
    public NativeAdsManager nativeAdsManager;
    public Profile facebookProfile;
    /**
     * Captured when the fragment object is created, not when the form is submitted;
     * saveUserProfile() stores it as the profile time.
     */
    public long registrationTime = System.currentTimeMillis();

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement HomeFragmentListener or this throws at once. The listener is
        // only cleared in onDetach(), so until then the other methods call it without a null check.
        if (context instanceof HomeFragmentListener) {
            listener = (HomeFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement HomeFragmentListener");
        }
    }

    public ProfileViewModel profileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them sharedUserProfileId stays null and sign-up ends
        // with the normal redirect.
        Bundle args = getArguments();
        if (args != null) {
            sharedUserProfileId = args.getString("shared_user_profile_id");
        }

        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, root);

        // Asks for a batch of five native ads. Ad-free users skip the load, but the listener is
        // registered either way.
        nativeAdsManager = new NativeAdsManager(getContext(), "YOUR_PLACEMENT_ID", 5);
        if (!profileViewModel.isAdFree())
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        if (getContext() != null) {
            String userId = profileViewModel.getUserId();
            // Observing with the view lifecycle owner ends this subscription when the view is
            // destroyed, and each onCreateView() adds a new one.
            profileViewModel.repository.localDataSource.getCurrentUser(userId).observe(getViewLifecycleOwner(), new CurrentUserObserver(this));
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the id means a later sign-up in this fragment goes through
        // handleInitialRedirect() rather than opening that chat.
        sharedUserProfileId = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; handleInitialRedirect() itself limits the profile redirect to one
        // time through a stored flag.
        handleInitialRedirect(profileViewModel.getLoginType());
        if (profileViewModel.shouldShowPrompt()) {
            listener.showPrompt();
        }
        // The flag is read straight from preferences and reset through the repository after the
        // host is told, so each change is reported once.
        if ( profileViewModel.repository.preferences.getBoolean("PREF_KEY_AGE_FILTER_CHANGED",false))
        {
            listener.onAgeFilterChanged();
            profileViewModel.repository.setAgeFilterChanged(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Checks run in order and only the first failure shows a toast. The name is checked only while
     * the stored name is the "NA" placeholder. Its minimum of 3 and maximum of 30 are measured on
     * the trimmed text. The age length is limited to 3 before parseInt runs,
     * so the number cannot overflow an int. Accepted ages are 10 to 100 inclusive. Text that is
     * not a number makes parseInt throw.
     */
    @OnClick
    public void confirmGender() {


        // Example: "  Al " trims to "Al", length 2, and is rejected, while a stored name other
        // than "NA" skips this check. Age "0123" passes the length test and parses to 123, which
        // is over 100; "-5" has length 2 and parses to -5, which is under 10.
        if (myProfile.getDatingUserName().equalsIgnoreCase("NA") && (edName.getText().toString().trim().length()<3||edName.getText().toString().trim().length()>30)) {
            showToast(getString(R.string.warning_correct_name));
        } else if (edUserAge.getText().toString().length() <= 0) {
            showToast(getString(R.string.warning_age_can_not_empty));
        } else if (edUserAge.getText().toString().length() > 3) {
            showToast(getString(R.string.invalid_age));
        } else if (Integer.parseInt(edUserAge.getText().toString()) > 100) {
            showToast(getString(R.string.warning_you_are_too_old));
        } else if (Integer.parseInt(edUserAge.getText().toString()) < 10) {
            showToast(getString(R.string.warning_too_young));
        } else {
            if (userProfile.getDatingUserGender() == null) {
                showToast(getString(R.string.warning_select_man_or_women));
            } else {
                // This remote config flag decides whether a confirmation dialog stands between the
                // choice and saving; with it off, a valid form is saved at once.
                if (FirebaseRemoteConfig.getInstance().getBoolean("gender_confirmation_enabled")) {
                    String message = "Please confirm your gender.\nYou can not change your gender once set.\n" +
                            "You selected your gender as: " + userProfile.getDatingUserGender();
                    // Both buttons report to onClick() on this fragment. Back presses and outside
                    // taps cannot cancel the dialog, so the user must press one of the buttons.
                    AlertDialog.Builder genderConfirmationDialog = new AlertDialog.Builder(requireContext())
                            .setTitle("Gender Confirmation")
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("correct", this)
                            .setNegativeButton("change", this);
                    genderConfirmationDialog.show();

                } else {
                    saveUserProfile();
                }
            }
        }
    }


    /**
     * These PeopleAdapter callbacks only forward to the host, which does the navigation;
     * saveUserProfile() also reuses openChatWith() for a shared profile id.
     */
    @Override
    public void showUserProfile(UserProfile userProfile) {
        listener.onUserProfileClicked(userProfile);

    }

    @Override
    public void showPostDetail(boolean showOwnPost, String datingPostDetails, long datingPostTimes, String uid, boolean postImage) {
        listener.onPostClicked(showOwnPost, datingPostDetails, datingPostTimes, uid, postImage);
    }


    @Override
    public void showMatchedProfile(UserProfile userProfile) {
        listener.onMatchedProfileClicked(userProfile);
    }


    @Override
    public void openChatWith(String userId) {
        listener.onOpenChat(userId);
    }

    @Override
    public void onAdError(AdError error) {
        Log.i("", "");

    }

    @Override
    public void onAdsLoaded() {
        Log.i("", "");
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only "correct" saves. "change" just closes the dialog, so the user can pick the other
        // gender and press Continue again.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            saveUserProfile();
        }
        dialog.dismiss();
    }

    /**
     * Callbacks the host activity must implement; the fragment hands navigation, prompts and event
     * logging to them.
     */
    public interface HomeFragmentListener {
        void logEvent(String event);

        void showPrompt();

        void onPushedPostHandled();

        void openProfile();

        void onMatchedProfileClicked(UserProfile userProfile);

        void refreshHome();

        void onPostClicked(boolean showOwnPost, String clickedPost, long postTime, String Id, boolean postImage);

        void onUserProfileClicked(UserProfile userProfile);

        void onOpenChat(String userId);

        void onAgeFilterChanged();

        void onSignedUp();
    }


    /**
     * Picking Female stores Female as the user's own gender and Male as the partner gender, in
     * both the view model and myProfile. The Continue button gets the highlighted style only when
     * an age has been typed.
     */
    @OnClick
    public void setUserGenderFemale() {
        btGenderFemale.setBackgroundResource(R.drawable.round_rect_blue);
        btGenderMale.setBackgroundResource(R.drawable.rectangle);

        userProfile.setDatingUserGender("Female");

        btGenderFemale.setTextColor(Color.parseColor(getString(R.string.app_primary_color)));
        btGenderMale.setTextColor(Color.parseColor(getString(R.string.color_male_female_button_not_selected)));
        if (edUserAge.getText().toString().length() > 0) {
            btContinue.setBackgroundResource(R.drawable.round_rect_blue);
            btContinue.setTextColor(Color.parseColor(getString(R.string.app_primary_color)));
        }
        profileViewModel.setPartnerGender("Male");
        profileViewModel.setMyGender("Female");
        myProfile.setDatingUserGender("Female");

    }

    /**
     * Mirror of setUserGenderFemale(): Male becomes the user's own gender and Female the partner
     * gender.
     */
    @OnClick
    public void setUserGenderMale() {
        userProfile.setDatingUserGender("Male");

        btGenderMale.setBackgroundResource(R.drawable.round_rect_blue);
        btGenderFemale.setBackgroundResource(R.drawable.rectangle);
        btGenderMale.setTextColor(Color.parseColor(getString(R.string.app_primary_color)));
        btGenderFemale.setTextColor(Color.parseColor(getString(R.string.color_male_female_button_not_selected)));

        if (edUserAge.getText().toString().length() > 0) {
            btContinue.setBackgroundResource(R.drawable.round_rect_blue);
            btContinue.setTextColor(Color.parseColor(getString(R.string.app_primary_color)));
        }

        profileViewModel.setPartnerGender("Female");
        profileViewModel.setMyGender("Male");
        myProfile.setDatingUserGender("Male");

    }


    /**
     * Reached after validation, through confirmGender() or the dialog's positive button. The age
     * is parsed here without its own checks, so any new caller needs the same validated age text.
     */
    public void saveUserProfile() {
        clUserDetail.setVisibility(View.GONE);
        // Replaces the "NA" placeholder with the typed name and pushes the name update on an io
        // thread, observing the result on the main thread.
        if (myProfile.getDatingUserName().equalsIgnoreCase("NA"))
        {
            myProfile.setDatingUserName(edName.getText().toString().trim());
            String name = edName.getText().toString().trim();
            ProfileRepository repository = profileViewModel.repository;
            new CompletableFromAction(new UpdateNameAction(repository, name))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new NameUpdateObserver(repository));
        }
        myProfile.setDatingUserAge(Integer.parseInt(edUserAge.getText().toString()));
        myProfile.setTime(registrationTime);
        // userProfile1 is the copy posted to the server. It takes its fields from myProfile, the
        // typed age and the gender chosen with the buttons.
        UserProfile userProfile1 = new UserProfile();
        userProfile1.setDatingUserID(profileViewModel.getUserId());
        userProfile1.setDatingUserPhoneNumber(myProfile.getDatingUserPhoneNumber());
        userProfile1.setDatingUserEmail(myProfile.getDatingUserEmail());
        userProfile1.setDatingUserName(myProfile.getDatingUserName());
        if (myProfile.getDatingUserName().equalsIgnoreCase("NA")) {
            userProfile1.setDatingUserName(edName.getText().toString());
        }
        userProfile1.setDatingUserAge(Integer.parseInt(edUserAge.getText().toString()));
        userProfile1.setDatingUserGender(userProfile.getDatingUserGender());

        userProfile1.setDatingUserLatitude(myProfile.getCurrentUserLatitude());
        userProfile1.setDatingUserLongitude(myProfile.getCurrentUserLongitude());
        // An empty city leaves the server copy without a city and stores "" in myProfile;
        // getCityName() must not return null here.
        if (!profileViewModel.getCityName().isEmpty()) {
            userProfile1.setDatingUserCityName(profileViewModel.getCityName());
            userProfile1.setTimeCityName("Unknown");
            myProfile.setCityName(profileViewModel.getCityName());
        }
        else
        {
            myProfile.setCityName("");
        }

        // The user is marked registered before the server post and the local save start, and
        // neither of those waits for the other.
        profileViewModel.repository.setUserRegistered(getContext(), true);
        ProfileRepository repository = profileViewModel.repository;
        String partnerGender = repository.getPartnerGender();
        // Both genders and the pushed id are read from the repository at this point.
        repository.remoteDataSource.postUserProfileInServer(userProfile1, repository.getMyGender(), partnerGender, repository.getPushedId());
        // The local save runs on an io thread; the rest of this method goes on at once on the main
        // thread.
        new CompletableFromAction(new SaveProfileAction(repository, myProfile))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SaveProfileObserver(repository));
        if (myProfile.getDatingUserName() != null) {
            repository.preferences.edit().putString("pref_key_my_name", myProfile.getDatingUserName()).apply();
        }
        repository.setMyProfile(myProfile);


        listener.logEvent("flingo_event_signed_up");
        // The list observer is attached before onSignedUp(), so the host is notified with the list
        // already wired.
        setupPeopleList();

        listener.onSignedUp();

        clPostList.setVisibility(View.VISIBLE);
        // A shared profile id from the arguments opens that profile in place of the redirect.
        if (sharedUserProfileId == null || sharedUserProfileId.isEmpty()) {
            handleInitialRedirect(profileViewModel.getLoginType());
        } else {
            openChatWith(sharedUserProfileId);
        }
    }

    /**
     * Needs a created view, because getViewLifecycleOwner() throws without one; each call adds
     * another PeopleListObserver to peopleList.
     */
    public final void setupPeopleList() {
        rvPeopleList.setAdapter(peopleAdapter);
        profileViewModel.peopleList.observe(getViewLifecycleOwner(), new PeopleListObserver(this));
    }

    /**
     * A null record shows the sign-up form. Otherwise the stored genders and pushed id are
     * restored, the existing profile is fetched by gender and user id, and the list is shown
     * without the form.
     */
    public void handlePushedPost(PastUserRecord pastUserRecord) {

        // Unlike the other methods, this one checks for a null listener before notifying the host.
        if (pastUserRecord == null) {
            if (listener != null) {
                listener.onPushedPostHandled();
            }
            clUserDetail.setVisibility(View.VISIBLE);
        } else {
            if (listener != null) {
                listener.onPushedPostHandled();
            }

            profileViewModel.setMyGender(pastUserRecord.gender);
            profileViewModel.setPartnerGender(pastUserRecord.partnerGender);
            profileViewModel.repository.preferences.edit().putString("pref_key_my_pushed_id", pastUserRecord.pushedId).apply();

            profileViewModel.repository.remoteDataSource.getMyExistingProfile(pastUserRecord.gender, profileViewModel.getUserId());
            clPostList.setVisibility(View.VISIBLE);

            setupPeopleList();
        }
    }

    /**
     * Acts only when both genders are known and there is no profile image yet. Login type 1
     * fetches the current Facebook profile picture; any other value opens the profile screen once,
     * remembered by a preference flag.
     */
    public final void handleInitialRedirect(int what) {
        if (!profileViewModel.getMyGender().isEmpty() && !profileViewModel.getPartnerGender().isEmpty() && !profileViewModel.hasProfileImage()) {
            if (what == 1) {
                facebookProfile = Profile.getCurrentProfile();
                if (facebookProfile != null) {
                    String accessToken;
                    // An inactive token becomes an empty string, and an active but missing token
                    // becomes null; either is passed on to build the 500 by 500 picture link.
                    if (AccessToken.isCurrentAccessTokenActive()) {
                        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
                        accessToken = currentAccessToken != null ? currentAccessToken.getToken() : null;
                    } else {
                        accessToken = "";
                    }
                    String facebookProfileLink = ImageRequest.getProfilePictureUri(facebookProfile.getId(), 500, 500, accessToken).toString();
                    // Because nothing here records that this ran, it repeats on every resume while
                    // no profile image exists.
                    profileViewModel.repository.remoteDataSource.getImageFacebookSaveFirebase(facebookProfileLink, profileViewModel.getMyGender(), profileViewModel.getCityName(), profileViewModel.getPushedId(), profileViewModel.getUserId());
                }
            } else {
                if (!profileViewModel.repository.preferences.getBoolean("pref_key_initially_redirected_to_profile", false)) {
                    // The flag is written before openProfile(), so the resume that follows the
                    // profile screen does not open it again.
                    profileViewModel.repository.preferences.edit().putBoolean("pref_key_initially_redirected_to_profile", true).apply();
                    listener.openProfile();
                }
            }
        }
    }

    /**
     * Uses getContext(), which is null once the fragment is detached.
     */
    public final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

}
