package com.elmera.fidoled;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Activity whose click handlers are static and reach their views through mostCurrent; each handler
 * shown here returns an empty string.
 */
public class main extends Activity implements B4AActivity{
	//Displays chosen units (used for displays)
public static String chosenUnits = "";
	public static BA processBA;
	public static main mostCurrent;
//Store the Voltage used.
public static int voltage;
//stores the Amps with maximum Brightness
public static double maxAmps;
//stores the Duty Cycle Amps
public static double aveAmps;
//stores the maximum Amps for 1 Phase
public static double dutyCycle;
//Stores the average Amps for 1 Phase
public static double aveAmps1Phase;
//Country Imperial or Metric chosen
public static String UnitSystem = "";
//App version, included in the LED request email.
public static String appVersion = "";




    /**
     * Shows the single-phase figures. The chosen button gets green fill with black text and the
     * other gets the reverse, so only one phase button looks active after either handler runs.
     */
    public static String _btn_1phase_click() throws Exception{
 Common.LogImpl("411141123","Single Phase Selected",0);
 //Turn on Single Phase button
 mostCurrent._btn_1phase.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_1phase.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 //Turn off 3 phase button
 mostCurrent._btn_3phase.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_3phase.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 //Dynamically Update the results in the correct "1 Phase" manner
 mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(dutyCycle,1,2)));
 mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(aveAmps1Phase,1,2)));
 //Update the Maximum Draw
 mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(voltage)+"v"));
 //Update the Duty Cycle
 mostCurrent._stavephase.setText(BA.ObjectToCharSequence("1Ø "+BA.NumberToString(voltage)+"v"));
 // Both headings get the same phase and voltage text, e.g. a voltage of 230 gives "1Ø 230v" on
 // each.
 return "";
}
public static String _btn_3phase_click() throws Exception{
 Common.LogImpl("411075586","3 Phase Selected",0);
 //Turn on 3 Phase button
 mostCurrent._btn_3phase.setColor(Common.Colors.RGB((int) (4),(int) (240),(int) (81)));
 mostCurrent._btn_3phase.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 //Turn off Single Phase button
 mostCurrent._btn_1phase.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_1phase.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 //Dynamically Update the results in the correct "3 Phase" manner
 mostCurrent._lblmaximumamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(maxAmps,1,2)));
 mostCurrent._lblaveamps.setText(BA.ObjectToCharSequence(Common.NumberFormat(aveAmps,1,2)));
 //Update the Maximum Draw
 mostCurrent._stmaxphase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(voltage)+"v"));
 //Update the Duty Cycle
 mostCurrent._stavephase.setText(BA.ObjectToCharSequence("3Ø "+BA.NumberToString(voltage)+"v"));
 // e.g. a voltage of 400 gives "3Ø 400v" on both headings.
 return "";
}
/**
 * Only swaps panel visibility; the entered manufacturer, model and comments stay in their fields.
 */
public static String _btn_addled_cancel_click() throws Exception{
 //show control surface
 mostCurrent._pnladdled.setVisible(false);
 mostCurrent._pnlcontrol_surface.setVisible(true);
 return "";
}
public static String _btn_addled_send_click() throws Exception{
 // Only an exactly empty manufacturer or model blocks the request, so whitespace counts as filled.
 // Comments may be empty.
 if (mostCurrent._tf_led_model_to_add.getText().equals("") || mostCurrent._tfledmanufacture_to_add.getText().equals("")){
     // MsgboxAsync does not wait, so the handler returns straight after showing the message.
     Common.MsgboxAsync(BA.ObjectToCharSequence("Sorry you need to fill out a Manufacture and a model for me to add them"),BA.ObjectToCharSequence("You need to enter somethine!"),processBA);
 }else{
     // The user's entries are written to the log before the email is built.
     Common.LogImpl("410747912","Manufacture - "+mostCurrent._tfledmanufacture_to_add.getText(),0);
     Common.LogImpl("410747913","Model - "+mostCurrent._tf_led_model_to_add.getText(),0);
     Common.LogImpl("410747914","Comments - "+mostCurrent._tf_comments.getText(),0);
     anywheresoftware.b4a.phone.Phone.Email fyi = new anywheresoftware.b4a.phone.Phone.Email();
     fyi.To.Add("requests@mailhost.example");
     fyi.Subject = "Please add the following LED Item to the FidoLED Database";
     // If appVersion is still empty, the footer reads "(V)".
     fyi.Body = "Hello I would like to have the following LED added to the Database:-\n\nManufacture:- "+mostCurrent._tfledmanufacture_to_add.getText()+"\n\nModel:- "+mostCurrent._tf_led_model_to_add.getText()+"\n\nNotes:- \n"+mostCurrent._tf_comments.getText()+"\n\nThis Attachment was generated by FidoLED for Android (V"+main.appVersion+").";
     // Hands the prepared email to another app through an intent. The add panel stays visible, and
     // nothing here confirms the mail was sent.
     Common.StartActivity(processBA,fyi.GetIntent());
 }
 return "";
}
/**
 * The button colours follow the same green and black pattern as the phase buttons.
 */
public static String _btn_imperial_click() throws Exception{
 Common.LogImpl("411272194","Imperial Selected",0);
 mostCurrent._btn_imperial.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_imperial.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_metric.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_metric.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 // UnitSystem is set before _results_units() runs, so that call sees the new choice.
 UnitSystem = "Imperial";
 _results_units();
 return "";
}
public static String _btn_metric_click() throws Exception{
 Common.LogImpl("411206658","Metric Selected",0);
 mostCurrent._btn_metric.setColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 mostCurrent._btn_metric.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_imperial.setColor(Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 mostCurrent._btn_imperial.setTextColor(Common.Colors.RGB((int) (5),(int) (240),(int) (81)));
 // Same order as the Imperial handler: set UnitSystem first, then refresh.
 UnitSystem = "Metric";
 _results_units();
 return "";
}
/**
 * The six size-unit buttons act as one group. The chosen one gets white text on purple and the
 * rest get purple text on white. Every handler repaints all six, so adding a button means updating
 * each handler.
 */
public static String _btn_sc_feet_click() throws Exception{
 Common.LogImpl("411599874","SC Feet Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 // chosenUnits feeds the width and height headings, e.g. "Feet" gives "Feet Wide" and "Feet High".
 chosenUnits = "Feet";
 Common.LogImpl("411599895","ChosenUnits = "+chosenUnits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(chosenUnits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(chosenUnits+" High"));
 return "";
}
public static String _btn_sc_inches_click() throws Exception{
 Common.LogImpl("411665410","SC Inches Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn on
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 // Gives "Inches Wide" and "Inches High".
 chosenUnits = "Inches";
 Common.LogImpl("411665431","ChosenUnits = "+chosenUnits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(chosenUnits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(chosenUnits+" High"));
 return "";
}
public static String _btn_sc_metres_click() throws Exception{
 Common.LogImpl("411730946","SC Metres Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn ON
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 // Gives "Metres Wide" and "Metres High".
 chosenUnits = "Metres";
 Common.LogImpl("411730967","ChosenUnits = "+chosenUnits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(chosenUnits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(chosenUnits+" High"));
 return "";
}
public static String _btn_sc_mm_click() throws Exception{
 Common.LogImpl("411796482","SC MM Selected",0);
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn on
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 // Stored in capitals, so the headings read "MM Wide" and "MM High".
 chosenUnits = "MM";
 Common.LogImpl("411796503","ChosenUnits = "+chosenUnits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(chosenUnits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(chosenUnits+" High"));
 return "";
}

public static String _btn_sc_modules_click() throws Exception{
 Common.LogImpl("411468802","SC Modules Selected",0);
 //turn On Modules
 mostCurrent._btn_sc_modules.setTextColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 mostCurrent._btn_sc_modules.setColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 //Turn Off Pixels
 mostCurrent._btn_sc_pixels.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_pixels.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Feet turn off
 mostCurrent._btn_sc_feet.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_feet.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Inches turn off
 mostCurrent._btn_sc_inches.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_inches.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //Metres Turn off
 mostCurrent._btn_sc_metres.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_metres.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 //mm turn off
 mostCurrent._btn_sc_mm.setTextColor(Common.Colors.RGB((int) (128),(int) (0),(int) (128)));
 mostCurrent._btn_sc_mm.setColor(Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
 // The Modules button stores "Tiles", so the headings read "Tiles Wide" and "Tiles High".
 chosenUnits = "Tiles";
 Common.LogImpl("411468823","ChosenUnits = "+chosenUnits,0);
 mostCurrent._lblwidth.setText(BA.ObjectToCharSequence(chosenUnits+" Wide"));
 mostCurrent._lblhigh.setText(BA.ObjectToCharSequence(chosenUnits+" High"));
 return "";
}
}
