/*
 * Lets the user build a custom bundle of internet, talk time, SMS and validity, and prices it
 * while they change it. Each of the four amounts can be set with a seek arc or typed into a field.
 * Both paths end in a do*Calculation method, which stores the value in the bound MyNetModel and
 * enforces limits between amounts by rewriting other fields. It then finds the step index for the
 * value and calls updateInformation, which moves the arcs and recomputes total price and savings
 * from the rate tables. Writing a field fires its TextWatcher, so one change can set off several
 * calculations. Starting values come from an intent extra or, failing that, from the last custom
 * pack fetched from the server, and the purchase button sends the model and totals to
 * MyNetPackageDetailsActivity.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.torriren.airtelmyplan.BR;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.MyNetBinding;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.custom.CustomSeekArc;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.text.DecimalFormat;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to the four arcs, the two buttons and the two talk-time type buttons itself, so each
 * callback picks its branch by comparing the source view with the binding's views.
 */
public class MyNetActivity extends BaseAuthActivity implements CustomSeekArc.OnSeekArcChangeListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "MyNetActivity";
    private MyNetBinding myNetBinding;
    /**
     * Holds the chosen amounts as strings; the calculation methods read the current validity from
     * it, and the purchase button forwards it.
     */
    private MyNetModel myNetModel;
    /**
     * Internet steps in MB, in ascending order: arc position i selects entry i, and typed values
     * are clamped to the first and last entries. Amounts of 1024 and above are shown in GB.
     */
    private String[] internetPackQuantity = new String[]{
            "0",
            "10",
            "25",
            "50",
            "75",
            "100",
            "250",
            "512",
            "750",
            "1024",
            "1536",
            "2048",
            "3072",
            "5120",
            "10240",
            "16384",
            "20480",
            "25600"
    };
    /**
     * Per-MB rate indexed [validity position][internet step]: 10 rows to match validityPackage and
     * 18 columns to match internetPackQuantity. The -1 cells are exactly the pairs that the limit
     * rules steer away from: steps above 3072 in the first two rows (validity below 7) and steps
     * 10 to 75 in the last three rows (validity above 30).
     */
    private double[][] internetPackPrice = new double[][]{
            {0, 0.22998, 0.18891, 0.15606, 0.12047, 0.09856, 0.06899, 0.05092, 0.03833, 0.03208, 0.02406, 0.02005, 0.01471, -1, -1, -1, -1, -1},
            {0, 0.28747, 0.24641, 0.20534, 0.16427, 0.13142, 0.09856, 0.07392, 0.05476, 0.04412, 0.03208, 0.02607, 0.02005, -1, -1, -1, -1, -1},
            {0, 0.31622, 0.27926, 0.24641, 0.20808, 0.17659, 0.14127, 0.10678, 0.08433, 0.06978, 0.05615, 0.05093, 0.04198, 0.0316, 0.02382, 0.0199, 0.01793, 0.01595},
            {0, 0.35318, 0.32033, 0.29569, 0.26283, 0.22998, 0.18727, 0.14784, 0.11608, 0.09625, 0.08021, 0.06417, 0.05347, 0.04331, 0.03609, 0.02908, 0.02607, 0.02246},
            {0, 0.41068, 0.36961, 0.33676, 0.29569, 0.26283, 0.22998, 0.19713, 0.15332, 0.12433, 0.10695, 0.09625, 0.07887, 0.06337, 0.05575, 0.04487, 0.0399, 0.03834},
            {0, 0.43943, 0.40246, 0.36967, 0.31759, 0.28747, 0.24641, 0.20862, 0.16975, 0.14037, 0.12299, 0.10427, 0.08422, 0.06657, 0.05735, 0.05088, 0.04873, 0.0454},
            {0, 0.46817, 0.42382, 0.38604, 0.35044, 0.31211, 0.26283, 0.22505, 0.19165, 0.16042, 0.14438, 0.12834, 0.10427, 0.07861, 0.07139, 0.06467, 0.06377, 0.05743},
            {0, -1, -1, -1, -1, 0.35893, 0.30226, 0.25881, 0.2204, 0.18448, 0.16604, 0.14759, 0.11991, 0.0904, 0.0821, 0.07437, 0.07333, 0.06605},
            {0, -1, -1, -1, -1, 0.41277, 0.3476, 0.29763, 0.25346, 0.21216, 0.19094, 0.16973, 0.1379, 0.10396, 0.09441, 0.08553, 0.08433, 0.07595},
            {0, -1, -1, -1, -1, 0.47469, 0.39974, 0.34227, 0.29148, 0.24398, 0.21958, 0.19518, 0.15859, 0.11955, 0.10857, 0.09835, 0.09698, 0.08734},
    };


    /**
     * Column of internetPackPrice for the current amount; getInternetUnitPrice sets it and
     * updateInformation moves the internet arc to it.
     */
    private int internetPosition = 0;

    /**
     * Talk-time steps on the talk-time arc; a typed value between two steps puts the arc on the
     * higher one.
     */
    private String[] talkTimeAnyShowingPack = new String[]{
            "0",
            "10",
            "20",
            "30",
            "50",
            "100",
            "300",
            "500",
            "1000",
    };

    /**
     * Validity breakpoints that pick the row of the talk-time rate tables through checkPosition;
     * validity 10 falls in (8, 11] and gives row 3.
     */
    private String[] talkTimeValidity = new String[]{
            "1",
            "4",
            "8",
            "11",
            "16",
            "20",
            "30"
    };

    /**
     * Coarser talk-time steps that index the columns of the talk-time rate tables; 20 minutes is
     * arc step 2 but price column 1, since 0 < 20 <= 50.
     */
    private String[] talkTimeAnyNetPack = new String[]{
            "0",
            "50",
            "100",
            "300",
            "500",
            "1000"
    };

    /**
     * Per-minute rate used when talkTimeRobi is checked, indexed [talkTimeValidity
     * position][talkTimeAnyNetPack position].
     */
    private double[][] talkTimeOffNetPrice = new double[][]{
            {0, 0.78080, 0.73200, 0.68320, 0.61000, 0.61000},
            {0, 0.85400, 0.78080, 0.73200, 0.68320, 0.65880},
            {0, 0.95160, 0.82960, 0.78080, 0.73200, 0.68320},
            {0, 1.02480, 0.92720, 0.82960, 0.78080, 0.73200},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
    };

    /**
     * Per-minute rate used when talkTimeAnyNet is checked; it has the same shape and values as
     * talkTimeOffNetPrice.
     */
    private double[][] talkTimeAnyNetPrice = new double[][]{
            {0, 0.78080, 0.73200, 0.68320, 0.61000, 0.61000},
            {0, 0.85400, 0.78080, 0.73200, 0.68320, 0.65880},
            {0, 0.95160, 0.82960, 0.78080, 0.73200, 0.68320},
            {0, 1.02480, 0.92720, 0.82960, 0.78080, 0.73200},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
            {0, 1.14680, 1.02480, 0.90280, 0.80520, 0.78080},
    };

    /**
     * talkTimeShowPosition drives the arc and talkTimePosition picks the price column;
     * getTalkTimeUnitPrice sets both together.
     */
    private int talkTimeShowPosition = 0;
    private int talkTimePosition = 0;

    /**
     * SMS steps; for SMS the arc position and the price column are the same index.
     */
    private String[] smsPackage = new String[]{
            "0",
            "100",
            "300",
            "500",
            "1000",
            "1500",
            "2500",
    };

    /**
     * Validity breakpoints that pick the row of smsPackPrice; validity 10 gives row 2, since 7 <
     * 10 <= 15.
     */
    private String[] smsPackageValidity = new String[]{
            "1",
            "7",
            "15",
            "30"
    };

    /**
     * Per-SMS rate indexed [smsPackageValidity position][smsPackage position].
     */
    private double[][] smsPackPrice = new double[][]{
            {0, 0.02000, 0.01900, 0.01805, 0.01715, 0.01629, 0.01548},
            {0, 0.04400, 0.04180, 0.04055, 0.03974, 0.03894, 0.03855},
            {0, 0.06600, 0.06402, 0.06210, 0.06086, 0.05964, 0.05904},
            {0, 0.09240, 0.09055, 0.08784, 0.08608, 0.08436, 0.08351},
    };

    /**
     * smsShowPosition is the rate row, taken from validity; smsSelectedPosition is both the arc
     * position and the rate column, taken from the SMS count.
     */
    private int smsShowPosition = 0;
    private int smsSelectedPosition = 0;

    /**
     * Validity steps on the duration arc. The index into this array is also the row of
     * internetPackPrice, which updateInformation reads back from the arc's progress.
     */
    private String[] validityPackage = new String[]{
            "1",
            "3",
            "7",
            "10",
            "15",
            "20",
            "30",
            "90",
            "180",
            "360"
    };

    /**
     * Duration arc position, set by getValidity from the typed or dragged validity.
     */
    private int durationSelectedPosition = 0;

    /**
     * Replaced in viewRelatedTask by the intent extra, by a copy of a notification's bonus fields,
     * or by the server's last pack, and passed to the details screen at purchase.
     */
    private LastCustomPackModel lastCustomPackModel = new LastCustomPackModel();

    /**
     * Only updateInformation sets these; onClick reads finalTotalPrice to refuse a purchase whose
     * total is not above zero.
     */
    private double finalTotalPrice = 0, finalTotalSavings = 0;
    /**
     * Keeps at most two decimals and drops trailing zeros, so 69.706 formats as 69.71 and 12.0 as
     * 12.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("########.##");

    /**
     * Caps each arc at its table's last index, so arc progress can be used directly as an index
     * into the matching step array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myNetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mynet_package, null, false);
        myNetBinding.internetPackChange.setmMax(internetPackQuantity.length - 1);
        myNetBinding.talkTimePackChange.setmMax(talkTimeAnyShowingPack.length - 1);
        myNetBinding.smsPackChange.setmMax(smsPackage.length - 1);
        myNetBinding.durationPackChange.setmMax(validityPackage.length - 1);
        myNetModel = new MyNetModel();
        myNetBinding.setMyNetModel(myNetModel);
    }

    /**
     * Returns the binding's root, so onCreate must already have inflated myNetBinding when this is
     * called.
     */
    @Override
    protected View getRootView() {
        return myNetBinding.getRoot();
    }

    /**
     * Attaches every listener before loading the starting values, because filling the fields is
     * what starts the calculations.
     */
    @Override
    protected void viewRelatedTask() {

        myNetBinding.internetPackChange.setOnSeekArcChangeListener(this);
        myNetBinding.talkTimePackChange.setOnSeekArcChangeListener(this);
        myNetBinding.smsPackChange.setOnSeekArcChangeListener(this);
        myNetBinding.durationPackChange.setOnSeekArcChangeListener(this);

        myNetBinding.purchaseBtn.setOnClickListener(this);
        myNetBinding.resetBtn.setOnClickListener(this);

        // Clamps typed internet to 0..25600. Text outside that range is overwritten with the
        // bound, which fires this watcher again with a valid value. Only in-range text reaches
        // doInternetCalculation, and a value between steps is priced at the step above, so 600
        // uses the 750 column.
        myNetBinding.internetPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (charSequence != null && !charSequence.toString().isEmpty()) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(internetPackQuantity[internetPackQuantity.length - 1])) {
                            myNetBinding.internetPackValue.setText(internetPackQuantity[internetPackQuantity.length - 1]);
                        } else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(internetPackQuantity[0])) {
                            myNetBinding.internetPackValue.setText(internetPackQuantity[0]);
                        } else {
                            // Text that does not parse as an int throws, and the catch below
                            // replaces it with the first tier, which reprices as 0.
                            doInternetCalculation(Integer.parseInt(charSequence.toString()));
                        }
                    } else {
                        // An empty field resets the arc, model and label to 0 without calling
                        // updateInformation, so the totals are not recomputed here.
                        myNetBinding.internetPackChange.setProgress(0);
                        myNetModel.setInternetPack(internetPackQuantity[0]);
                        myNetBinding.internetValue.setText(String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(internetPackQuantity[0])));
                    }
                } catch (Exception ex) {
                    // The replacement text re-enters onTextChanged; "0" parses and is in range, so
                    // the watcher settles on the next pass.
                    myNetBinding.internetPackValue.setText(internetPackQuantity[0]);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same clamping for talk time, bounded by 0 and 1000.
        myNetBinding.talkTimePackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (charSequence != null && !charSequence.toString().isEmpty()) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(talkTimeAnyShowingPack[talkTimeAnyShowingPack.length - 1])) {
                            myNetBinding.talkTimePackValue.setText(talkTimeAnyShowingPack[talkTimeAnyShowingPack.length - 1]);
                        } else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(talkTimeAnyShowingPack[0])) {
                            myNetBinding.talkTimePackValue.setText(talkTimeAnyShowingPack[0]);
                        } else {
                            doTalkTimePackCalculation(Integer.parseInt(charSequence.toString()));
                        }
                    } else {
                        myNetBinding.talkTimePackChange.setProgress(0);
                        myNetModel.setTalkTimePack(talkTimeAnyShowingPack[0]);
                        myNetBinding.talktimeValue.setText(talkTimeAnyShowingPack[0]);
                    }
                } catch (Exception ex) {
                    myNetBinding.talkTimePackValue.setText(talkTimeAnyShowingPack[0]);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Either type button reprices through onCheckedChanged.
        myNetBinding.talkTimeAnyNet.setOnCheckedChangeListener(this);
        myNetBinding.talkTimeRobi.setOnCheckedChangeListener(this);

        // Same clamping for SMS, bounded by 0 and 2500.
        myNetBinding.smsPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (charSequence != null && !charSequence.toString().isEmpty()) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(smsPackage[smsPackage.length - 1])) {
                            myNetBinding.smsPackValue.setText(smsPackage[smsPackage.length - 1]);
                        } else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(smsPackage[0])) {
                            myNetBinding.smsPackValue.setText(smsPackage[0]);
                        } else {
                            doSmsPackChangeCalculation(Integer.parseInt(charSequence.toString()));
                        }
                    } else {
                        myNetBinding.smsPackChange.setProgress(0);
                        myNetModel.setSmsPack(smsPackage[0]);
                        myNetBinding.smsValue.setText(smsPackage[0]);
                    }
                } catch (Exception ex) {
                    myNetBinding.smsPackValue.setText(smsPackage[0]);
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Parses the field itself rather than charSequence. Text that does not parse is replaced
        // with the first step, as in the other fields.
        myNetBinding.durationPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {

                    // Bounds are 1 and 360, so typing 0 is replaced by 1.
                    if (charSequence != null && !charSequence.toString().isEmpty()) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(validityPackage[validityPackage.length - 1])) {
                            myNetBinding.durationPackValue.setText(validityPackage[validityPackage.length - 1]);
                        } else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(validityPackage[0])) {
                            myNetBinding.durationPackValue.setText(validityPackage[0]);
                        } else {
                            doDurationCalculation(Integer.parseInt(myNetBinding.durationPackValue.getText().toString()));
                        }

                    } else {
                        myNetBinding.durationPackChange.setProgress(0);
                        myNetModel.setValidityPack(validityPackage[0]);
                        myNetBinding.validationValue.setText(validityPackage[0]);
                    }
                } catch (Exception ex) {
                    myNetBinding.durationPackValue.setText(validityPackage[0]);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The extras are cast inside the try, so an extra of the wrong type lands in the catch,
        // which loads the server's last pack instead.
        try {
            lastCustomPackModel = (LastCustomPackModel) getIntent().getSerializableExtra("data");
            NotificationInfoModel model = (NotificationInfoModel) getIntent().getSerializableExtra("custom_pack");
            if (lastCustomPackModel != null) {
                // The fields are filled after a one-second pause on a worker thread, then back on
                // the UI thread, with the progress dialog covering the wait. Each setText fires
                // that field's watcher. Duration is set last, so its limits have the final word
                // over the three amounts set before it.
                ShareInfo.getInstance().showProgressDialog(MyNetActivity.this, getString(R.string.loading), false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myNetBinding.internetPackValue.setText(lastCustomPackModel.getData());
                                    myNetBinding.talkTimePackValue.setText(lastCustomPackModel.getMinute());
                                    myNetBinding.smsPackValue.setText(lastCustomPackModel.getSms());
                                    myNetBinding.durationPackValue.setText(lastCustomPackModel.getValidity());
                                    ShareInfo.getInstance().dismissProgressDialog();

                                }
                            });
                        } catch (Exception ex) {
                            Log.e(TAG, "run: " + ex.getMessage());
                        }
                    }
                }).start();
            } else if (model != null) {
                ShareInfo.getInstance().showProgressDialog(MyNetActivity.this, getString(R.string.loading), false);
                // The new model carries only the notification's bonus fields, so the details
                // screen receives them with the purchase; the amounts go straight into the fields.
                lastCustomPackModel = new LastCustomPackModel();
                lastCustomPackModel.setDataBonus(model.getDataBonus());
                lastCustomPackModel.setDataBonusMethod(model.getDataBonusMethod());
                lastCustomPackModel.setMinuteBonus(model.getMinuteBonus());
                lastCustomPackModel.setMinuteBonusMethod(model.getMinuteBonusMethod());
                lastCustomPackModel.setSmsBonus(model.getSmsBonus());
                lastCustomPackModel.setSmsBonusMethod(model.getSmsBonusMethod());
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myNetBinding.internetPackValue.setText(model.getInternet());
                                    myNetBinding.talkTimePackValue.setText(model.getTalktime());
                                    myNetBinding.smsPackValue.setText(model.getSms());
                                    myNetBinding.durationPackValue.setText(model.getDuration());
                                    ShareInfo.getInstance().dismissProgressDialog();
                                }
                            });
                        } catch (Exception ex) {

                        }
                    }
                }).start();
            } else {
                // With neither extra present, the starting values come from the server.
                getLastCustomPackPurchase();
            }
        } catch (Exception ex) {
            Log.e(TAG, "run: " + ex.getMessage());
            getLastCustomPackPurchase();
        }
    }


    /**
     * Progress is an index into the matching step array, which is valid because onCreate capped
     * each arc at length - 1. Calls with fromUser false are ignored.
     */
    @Override
    public void onProgressChanged(CustomSeekArc seekArc, int progress, boolean fromUser) {


        if (seekArc == myNetBinding.internetPackChange) {
            if (fromUser) {
                doInternetCalculation(Integer.parseInt(internetPackQuantity[progress]));
            }
        } else if (seekArc == myNetBinding.talkTimePackChange) {
            if (fromUser) {
                doTalkTimePackCalculation(Integer.parseInt(talkTimeAnyShowingPack[progress]));
            }
        } else if (seekArc == myNetBinding.smsPackChange) {
            if (fromUser) {
                doSmsPackChangeCalculation(Integer.parseInt(smsPackage[progress]));
                myNetModel.setSmsPack(smsPackage[progress]);
            }
        } else if (seekArc == myNetBinding.durationPackChange) {
            if (fromUser) {
                doDurationCalculation(Integer.parseInt(validityPackage[progress]));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(CustomSeekArc seekArc) {

    }

    @Override
    public void onStopTrackingTouch(CustomSeekArc seekArc) {

    }

    /**
     * Records and shows the internet amount, enforces its validity limits and then reprices.
     */
    private void doInternetCalculation(int quantity) {

        myNetModel.setInternetPack(String.valueOf(quantity));
        myNetModel.notifyPropertyChanged(BR._all);

        // 1536 MB shows as 1.5 with the GB label, while 512 shows as 512 with the MB label.
        if (quantity >= 1024) {
            myNetBinding.internetValue.setText(ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getTwoDecimal(String.valueOf(quantity / 1024.0))) + "");

            myNetBinding.internetPackType.setText(getString(R.string.gb));
        } else {
            myNetBinding.internetValue.setText(String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(quantity))));
            myNetBinding.internetPackType.setText(getString(R.string.mb));
        }

        // The current validity comes from the model, with empty treated as the first step.
        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack());

        // More than 3072 MB needs validity of at least 7, and 75 MB or less allows at most 30. The
        // new text goes through the duration watcher, which runs doDurationCalculation and its own
        // reprice before this method continues.
        if (quantity > 3072 && validity < 7) {
            myNetBinding.durationPackValue.setText(String.valueOf(7));
        } else if (quantity <= 75 && validity > 30) {
            myNetBinding.durationPackValue.setText(String.valueOf(30));
        }
        // Called to set internetPosition, which updateInformation reads next.
        getInternetUnitPrice(quantity);
        updateInformation();
    }

    /**
     * Records the minutes and the talk type from the AnyNet button. Any nonzero amount caps
     * validity at 30, the reverse of doDurationCalculation setting talk time to 0 for validity
     * above 30.
     */
    private void doTalkTimePackCalculation(int quantity) {
        myNetModel.setTalkTimePack(String.valueOf(quantity));
        myNetModel.setTalkTimeType(myNetBinding.talkTimeAnyNet.isChecked() ? "anynet" : "onnet");
        myNetModel.notifyPropertyChanged(BR._all);
        myNetBinding.talktimeValue.setText(String.valueOf(quantity));
        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack());
        if (quantity > 0 && validity > 30) {
            myNetBinding.durationPackValue.setText(String.valueOf(30));
        }
        getTalkTimeUnitPrice(quantity);
        updateInformation();
    }

    /**
     * Records the SMS count; any nonzero count caps validity at 30, matching the rule in
     * doDurationCalculation that sets SMS to 0 above 30.
     */
    private void doSmsPackChangeCalculation(int quantity) {
        myNetModel.setSmsPack(String.valueOf(quantity));
        myNetModel.notifyPropertyChanged(BR._all);
        myNetBinding.smsValue.setText(String.valueOf(quantity));
        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack());
        if (quantity > 0 && validity > 30) {
            myNetBinding.durationPackValue.setText("30");
        }

        getSmsUnitPrice(quantity);
        updateInformation();


    }

    /**
     * Records the validity, then brings the other amounts into line with it. Validity 1 or 3
     * lowers internet above 3072 to 3072. Validity above 30 raises internet of 10 to 75 up to 100,
     * the next step, and sets SMS and talk time to 0. These keep the pair off the -1 cells of
     * internetPackPrice.
     */
    private void doDurationCalculation(int quantity) {
        // The model is updated first so that the calculations fired by the rewrites below see the
        // new validity.
        myNetModel.setValidityPack(String.valueOf(quantity));
        myNetModel.notifyPropertyChanged(BR._all);
        myNetBinding.validationValue.setText(String.valueOf(quantity));

        // Each amount is read from its field, with empty treated as 0; rewriting a field fires its
        // watcher, and that method reprices.
        int internet = Integer.parseInt(myNetBinding.internetPackValue.getText().toString().isEmpty() ? internetPackQuantity[0] : myNetBinding.internetPackValue.getText().toString());
        int talk = Integer.parseInt(myNetBinding.talktimeValue.getText().toString().isEmpty() ? talkTimeAnyShowingPack[0] : myNetBinding.talktimeValue.getText().toString());
        int sms = Integer.parseInt(myNetBinding.smsValue.getText().toString().isEmpty() ? smsPackage[0] : myNetBinding.smsValue.getText().toString());


        if (quantity > 0 && quantity <= 3) {
            if (internet > 3072) {
                myNetBinding.internetPackValue.setText(String.valueOf(3072));
            }
        }

        if ((quantity > 30) && internet > 0 && internet <= 75) {
            myNetBinding.internetPackValue.setText(String.valueOf(100));
        }

        if (quantity > 30) {
            myNetBinding.smsPackValue.setText(String.valueOf(0));
            myNetBinding.talkTimePackValue.setText(String.valueOf(0));
        }


        // Sets durationSelectedPosition; updateInformation then moves the duration arc, which also
        // picks the internet rate row.
        getValidity(quantity);
        updateInformation();


    }


    /**
     * Stores in internetPosition the index of the step whose range (previous, current] holds the
     * amount; 600 falls in (512, 750] and gives 8. The rate row is the duration arc's progress at
     * call time. Zero returns early with position 0.
     */
    private double getInternetUnitPrice(int quantity) {

        double price = 0.00;

        if (quantity == 0) {
            internetPosition = 0;
            return price;
        }


        for (int i = 0; i < internetPackQuantity.length; i++) {
            if ((i == 0 && quantity == Integer.parseInt(internetPackQuantity[i])) || (i > 0 && quantity > Integer.parseInt(internetPackQuantity[i - 1]) && quantity <= Integer.parseInt(internetPackQuantity[i]))) {
                price = internetPackPrice[myNetBinding.durationPackChange.getProgress()][i];
                internetPosition = i;
            }

        }

        return price;
    }

    /**
     * Sets both talk-time indexes from the minutes: each loop takes the first step whose range
     * (previous, current] holds the amount. For 40 minutes the arc position is 4 (30 < 40 <= 50)
     * and the price column is 1 (0 < 40 <= 50). An amount of 0 leaves both at 0.
     */
    private void getTalkTimeUnitPrice(int quantity) {

        int position = Arrays.asList(talkTimeAnyShowingPack).indexOf(quantity);

        if (position != -1) {
            talkTimeShowPosition = position;

        } else {
            talkTimeShowPosition = 0;
        }

        for (int i = 0; i < talkTimeAnyShowingPack.length; i++) {
            if ((i > 0 && quantity > Integer.parseInt(talkTimeAnyShowingPack[i - 1]) && quantity <= Integer.parseInt(talkTimeAnyShowingPack[i]))) {
                talkTimeShowPosition = i;
                break;
            }

        }

        int anyNetPosition = Arrays.asList(talkTimeAnyNetPack).indexOf(quantity);
        if (anyNetPosition != -1) {
            talkTimePosition = anyNetPosition;

        } else {
            talkTimePosition = 0;
        }
        for (int i = 0; i < talkTimeAnyNetPack.length; i++) {
            if ((i > 0 && quantity > Integer.parseInt(talkTimeAnyNetPack[i - 1]) && quantity <= Integer.parseInt(talkTimeAnyNetPack[i]))) {
                talkTimePosition = i;
                break;
            }

        }


    }


    /**
     * Takes the SMS rate row from the validity field and the arc position from the text of
     * smsPackValue, not from quantity; 400 SMS gives position 3, since 300 < 400 <= 500. Zero
     * resets only the SMS position.
     */
    private double getSmsUnitPrice(int quantity) {

        if (quantity == 0) {
            smsSelectedPosition = 0;
            return 0.00;
        }
        smsShowPosition = checkPosition(smsPackageValidity, myNetBinding.durationPackValue.getText().toString());
        smsSelectedPosition = checkPosition(smsPackage, myNetBinding.smsPackValue.getText().toString());

        return 0.00;
    }

    private void getValidity(int quantity) {


        // Validity 12 falls in (10, 15] and gives position 4.
        durationSelectedPosition = checkPosition(validityPackage, String.valueOf(quantity));


    }

    /**
     * Row of the talk-time tables for a validity; a value above 30 matches no range and gives row
     * 0.
     */
    private int getTalkTimeValidityPosition(int quantity) {


        return checkPosition(talkTimeValidity, String.valueOf(quantity));
    }

    /**
     * Reads the validity field rather than the model, and also stores the row in smsShowPosition.
     */
    private int getSMSValidityPosition() {


        smsShowPosition = checkPosition(smsPackageValidity, myNetBinding.durationPackValue.getText().toString());
        return smsShowPosition;
    }


    /**
     * Moves the four arcs to the stored positions, then prices each part as rate × amount × 1.275
     * and adds up the prices and the per-part savings. Savings is how much cheaper the part's rate
     * is than the step below, in percent. It reads only stored indexes and field text, so the
     * position-setting methods must run first.
     */
    private void updateInformation() {
        myNetBinding.internetPackChange.setProgress(internetPosition);
        myNetBinding.talkTimePackChange.setProgress(talkTimeShowPosition);
        myNetBinding.smsPackChange.setProgress(smsSelectedPosition);
        myNetBinding.durationPackChange.setProgress(durationSelectedPosition);


        double internetSavings = 0.00, talkTimeSavings = 0.00, smsSavings = 0.00, internetPrice = 0.00, talkTimePrice = 0.00, smsPrice = 0.00;


        if (!myNetBinding.internetPackValue.getText().toString().isEmpty()) {
            // Position > 1 keeps column 0, which holds 0, out of the divisor. Example: duration
            // arc at 2 and 512 MB (position 7) give rate 0.10678, savings (1 - 0.10678 / 0.14127)
            // × 100 = 24.41 and price 0.10678 × 512 × 1.275 = 69.71.
            if (internetPosition > 1 && internetPackPrice[myNetBinding.durationPackChange.getProgress()][internetPosition - 1] != -1.00) {
                internetSavings = ((internetPackPrice[myNetBinding.durationPackChange.getProgress()][internetPosition] / internetPackPrice[myNetBinding.durationPackChange.getProgress()][internetPosition - 1]) - 1.0) * (-100.00);
            }

            internetPrice = internetPackPrice[myNetBinding.durationPackChange.getProgress()][internetPosition] * (Integer.parseInt(myNetBinding.internetPackValue.getText().toString().isEmpty() ? "0" : myNetBinding.internetPackValue.getText().toString())) * 1.275;
        } else {
            myNetModel.setInternetPack(internetPackQuantity[0]);
        }


        if (!myNetBinding.talkTimePackValue.getText().toString().isEmpty()) {

            // If neither type button is checked, talk-time price and savings stay 0. The row comes
            // from the validity label through getTalkTimeValidityPosition. Example: 100 minutes,
            // validity 30, AnyNet gives row 6, column 2 and rate 1.0248; savings (1 - 1.0248 /
            // 1.1468) × 100 = 10.64 and price 1.0248 × 100 × 1.275 = 130.66.
            if (myNetBinding.talkTimeAnyNet.isChecked()) {
                Log.e(TAG, "updateInformation2: " + myNetBinding.talkTimePackValue.getText().toString());
                // The model check keeps a zero selection at price 0; for the -1 check the column
                // is clamped to 0 when talkTimePosition is 0.
                if (!myNetModel.getTalkTimePack().equals("0") && talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1 >= 0 ? talkTimePosition - 1 : 0] != -1.00) {
                    if (talkTimePosition > 1) {
                        talkTimeSavings = ((talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] / talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1]) - 1) * -100.00;
                    }
                    talkTimePrice = talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] * (Integer.parseInt(myNetBinding.talkTimePackValue.getText().toString().isEmpty() ? "0" : myNetBinding.talkTimePackValue.getText().toString())) * 1.275;
                }
            } else if (myNetBinding.talkTimeRobi.isChecked()) {
                if (!myNetModel.getTalkTimePack().equals("0") && talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1 >= 0 ? talkTimePosition - 1 : 0] != -1.00) {
                    if (talkTimePosition > 1) {
                        talkTimeSavings = ((talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] / talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1]) - 1) * -100.00;
                    }
                    talkTimePrice = talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] * (Integer.parseInt(myNetBinding.talkTimePackValue.getText().toString().isEmpty() ? "0" : myNetBinding.talkTimePackValue.getText().toString())) * 1.275;
                }
            }
        } else {
            myNetModel.setTalkTimePack(talkTimeAnyShowingPack[0]);

        }

        // The SMS row is recomputed from the validity field, because validity may have changed
        // since getSmsUnitPrice last ran.
        smsShowPosition = getSMSValidityPosition();

        if ((!myNetBinding.smsPackValue.getText().toString().isEmpty())) {
            // Example: 500 SMS at validity 30 give row 3, column 3 and rate 0.08784; savings (1 -
            // 0.08784 / 0.09055) × 100 = 2.99 and price 0.08784 × 500 × 1.275 = 56.00.
            if (smsSelectedPosition > 1 && smsPackPrice[smsShowPosition][smsSelectedPosition - 1] != -1.00) {
                smsSavings = ((smsPackPrice[smsShowPosition][smsSelectedPosition] / smsPackPrice[smsShowPosition][smsSelectedPosition - 1]) - 1.0) * (-100);
            }

            smsPrice = smsPackPrice[smsShowPosition][smsSelectedPosition] * (Integer.parseInt(myNetBinding.smsPackValue.getText().toString().isEmpty() ? "0" : myNetBinding.smsPackValue.getText().toString())) * 1.275;
        } else {
            myNetModel.setSmsPack(smsPackage[0]);
        }


        // Moves each cursor to the end, since setText on an EditText puts the cursor at the start.
        myNetBinding.internetPackValue.setSelection(myNetBinding.internetPackValue.getText().length());
        myNetBinding.talkTimePackValue.setSelection(myNetBinding.talkTimePackValue.getText().length());
        myNetBinding.smsPackValue.setSelection(myNetBinding.smsPackValue.getText().length());
        myNetBinding.durationPackValue.setSelection(myNetBinding.durationPackValue.getText().length());

        finalTotalPrice = smsPrice + talkTimePrice + internetPrice;
        // The parts' savings percentages are added, not averaged or weighted.
        finalTotalSavings = smsSavings + talkTimeSavings + internetSavings;

        myNetBinding.totalPrice.setText("" + ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(finalTotalPrice)));
        myNetBinding.savingsText.setText(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(finalTotalSavings)) + " %");

    }

    /**
     * A purchase needs a positive total and all four fields filled; the totals are sent as
     * strings, and lastCustomPackModel goes along with the selection.
     */
    @Override
    public void onClick(View view) {
        if (view == myNetBinding.purchaseBtn) {
            if (finalTotalPrice <= 0) {
                showToast(getString(R.string.choose_option));
            } else if (!myNetBinding.durationPackValue.getText().toString().isEmpty() && !myNetBinding.internetPackValue.getText().toString().isEmpty() && !myNetBinding.talkTimePackValue.getText().toString().isEmpty() && !myNetBinding.smsPackValue.getText().toString().isEmpty()) {
                Intent intent = new Intent(MyNetActivity.this, MyNetPackageDetailsActivity.class);
                intent.putExtra("data", myNetModel);
                intent.putExtra("isAnyNet", myNetBinding.talkTimeAnyNet.isChecked());
                intent.putExtra("total_price", "" + finalTotalPrice);
                intent.putExtra("savings", "" + finalTotalSavings);
                intent.putExtra("lastCustomPackModel", lastCustomPackModel);
                startActivity(intent);
            } else {
                showToast(getString(R.string.duration_empty));
            }
        } else if (view == myNetBinding.resetBtn) {
            // Reset sets the arcs to position 0, writes 0 for the three amounts and writes 1, the
            // first validity step, for validity.
            myNetBinding.internetPackChange.setProgress(0);
            myNetBinding.talkTimePackChange.setProgress(0);
            myNetBinding.smsPackChange.setProgress(0);
            myNetBinding.durationPackChange.setProgress(0);

            myNetModel.setInternetPack("0");
            myNetModel.setTalkTimePack("0");
            myNetModel.setSmsPack("0");
            myNetModel.setValidityPack("1");
            myNetModel.notifyPropertyChanged(BR._all);
        }
    }

    /**
     * Fires for either type button; records the type and reprices using the positions already
     * stored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        myNetModel.setTalkTimeType(myNetBinding.talkTimeAnyNet.isChecked() ? "anynet" : "onnet");
        updateInformation();
    }


    /**
     * Fetches the user's last custom pack with session, number and language. On a "success" status
     * the body becomes lastCustomPackModel and its four values go into the fields, each firing its
     * watcher. "unauthorized" sends the user to login, and any other status shows the server's
     * message. A non-2xx reply shows a generic error, while a network failure only closes the
     * dialog.
     */
    private void getLastCustomPackPurchase() {
        Log.e(TAG, "getLastCustomPackPurchase: " + UserInformation.getInstance().getMobileNumber(MyNetActivity.this) + " - " + UserInformation.getInstance().getLang(MyNetActivity.this));
        ShareInfo.getInstance().showProgressDialog(MyNetActivity.this, getString(R.string.loading), false);
        ApiClient.callRetrofit(MyNetActivity.this).getLastCustomPack(UserInformation.getInstance().getSession(MyNetActivity.this), UserInformation.getInstance().getMobileNumber(MyNetActivity.this), UserInformation.getInstance().getLang(MyNetActivity.this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<LastCustomPackModel>() {
            @Override
            public void onResponse(Call<LastCustomPackModel> call, Response<LastCustomPackModel> response) {

                ShareInfo.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {

                        lastCustomPackModel = response.body();
                        myNetBinding.internetPackValue.setText(response.body().getData().toString());
                        myNetBinding.talkTimePackValue.setText(response.body().getMinute().toString());
                        myNetBinding.smsPackValue.setText(response.body().getSms().toString());
                        myNetBinding.durationPackValue.setText(response.body().getValidity().toString());


                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LastCustomPackModel> call, Throwable t) {
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }


    /**
     * Returns the index of the first step whose range (previous, current] holds the value, and 0
     * for anything at or below the first step; null or empty counts as 0. A value above the last
     * step matches nothing and also gives 0: on validityPackage "500" gives 0 and "12" gives 4.
     * Text that is not an int throws NumberFormatException to the caller.
     */
    private int checkPosition(String[] value, String quantity) {

        if (quantity == null || quantity.isEmpty()) {
            quantity = "0";
        }

        int position = 0;
        for (int i = 0; i < value.length; i++) {
            if ((i == 0 && Integer.parseInt(quantity) <= Integer.parseInt(value[i])) || (i > 0 && Integer.parseInt(quantity) > Integer.parseInt(value[i - 1]) && Integer.parseInt(quantity) <= Integer.parseInt(value[i]))) {

                position = i;

            }
        }

        return position;
    }


}
