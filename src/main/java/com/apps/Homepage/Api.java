/*
 * Declares the HTTP endpoints the app calls on its listings server as a Retrofit service
 * interface, where each method names one PHP script and describes how its arguments are sent. Most
 * methods are form-encoded POSTs whose arguments become named body fields; the GET methods append
 * their arguments to the URL as query parameters instead. A Retrofit instance built with a base
 * URL turns the interface into an object, and each call returns a Call that does nothing until the
 * caller runs execute or enqueue; a Call runs only once, so a retry needs clone. Most methods
 * expect a list of Details_Pojo back, and two expect Details_Page, decoded by whatever converter
 * that Retrofit instance was built with. A large group posts a listing key, ppc_id, plus one named
 * field to update_car.php, so a screen can save a single changed value.
 */
package com.apps.Homepage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    //here the base url will be your website url where you uploaded the php files
    public static final String BASE_URL = "https://listings.example/live/";
    public static final String BASE_URL_Add= "https://listings.example/uploads/";

    // splash screen otp verify
    @FormUrlEncoded
    @POST("splash.php")
    Call<List<Details_Pojo>> splash(@Field("mobile_number") String mobile_number,
                                    @Field("gcm") String gcm,
                                    @Field("version") String version);

// otp verify for login ,send otp
    @FormUrlEncoded
    @POST("verify_phone.php")
    Call<List<Details_Pojo>> verify_phone(@Field("phone") String phone,
                                          @Field("gcm") String gcm,
                                          @Field("code") String code,
                                          @Field("OTP") int OTP);
// Otp verified sucessfully
    @FormUrlEncoded
    @POST("otp_verify.php")
    Call<List<Details_Pojo>> next(@Field("id") String id);

    // to update payement
    @FormUrlEncoded
    @POST("update_pay.php")
    Call<List<Details_Pojo>> update_pay(@Field("id") String id,
                                        @Field("getNumber") String getNumber);


    //edit property
    @FormUrlEncoded
    @POST("edit_prop.php")
    Call<List<Details_Pojo>> editid(@Field("id") String id);

//to get user details
    @FormUrlEncoded
    @POST("profile.php")
    Call<List<Details_Pojo>> profile (@Field("phone") String phone);

    /**
     * Builds exactly the same request as profile: the same script and the same single phone field.
     * The two methods are identical on the wire, so a change to the parameters profile.php reads
     * has to be made in both declarations.
     */
    @FormUrlEncoded
    @POST("profile.php")
    Call<List<Details_Pojo>> Loadprofile (@Field("phone") String phone);

//contact query
    @FormUrlEncoded
    @POST("contact.php")
    Call<List<Details_Pojo>> send_Contact(@Field("strFullname") String strFullname,
                                          @Field("strEmail") String strEmail,
                                          @Field("strMobi") String strMobi,
                                          @Field("strDescription") String strDescription);


    /**
     * Takes the same four fields, with the same keys, as send_Contact but posts them to
     * support_contact.php. Choosing one method over the other changes only which script receives
     * the message, not the shape of the body.
     */
    @FormUrlEncoded
    @POST("support_contact.php")
    Call<List<Details_Pojo>> support_contact(@Field("strFullname") String strFullname,
                                             @Field("strEmail") String strEmail,
                                             @Field("strMobi") String strMobi,
                                             @Field("strDescription") String strDescription);




    /**
     * Sends a buyer's requirements as twenty-one form fields in one body. Every argument is a
     * String, so the compiler can't catch two swapped positions, such as get_select_pricemin and
     * get_select_pricemax, and callers must follow this exact parameter order. Retrofit leaves a
     * key out of the body when its argument is null but sends the key with an empty value for an
     * empty string, so the script can tell an unset filter from a blank one.
     */
    @FormUrlEncoded
    @POST("buyer2.php")
    Call<List<Details_Pojo>> buyer(@Field("get_edt_Purpose_mobile") String get_edt_Purpose_mobile,
                                   @Field("countrycode") String countrycode,
                                   @Field(" get_select_car_regtype") String get_select_car_regtype,
                                   @Field("get_select_car_body") String get_select_car_body,
                                   @Field("get_select_car_make") String get_select_car_make,
                                   @Field("get_select_car_model") String get_select_car_model,
                                   @Field("get_buyingmode") String get_buyingmode,
                                   @Field("get_select_fueltype") String get_select_fueltype,
                                   @Field("get_select_pricemin") String get_select_pricemin,
                                   @Field("get_select_pricemax") String get_select_pricemax,
                                   @Field("mobile") String mobile,
                                   @Field("add_car_desc") String add_car_desc,
                                   @Field("get_min_area") String get_min_area,
                                   @Field("get_max_area") String get_max_area,
                                   @Field("get_min_acre") String get_min_acre,
                                   @Field("get_max_acre") String get_max_acre,
                                   @Field("get_approved") String get_approved,
                                   @Field("get_bank_loan") String get_bank_loan,
                                   @Field("get_state") String get_state,
                                   @Field("get_city") String get_city,
                                   @Field("get_area") String get_area);


    /**
     * Pairs a record id with the user's phone. Many endpoints below share this two-field shape but
     * differ in the key they use for the number, phone or phone1, and each key has to match what
     * its own script reads.
     */
    @FormUrlEncoded
    @POST("get_send_interest.php")
    Call<List<Details_Pojo>> get_send_interest(@Field("id") String id,
                                               @Field("phone") String phone);


    /**
     * The Java parameter is called id, but the form key is val, because Retrofit takes the key
     * only from the annotation. A call to front("9") therefore sends val=9, and removeimage below
     * uses the same key.
     */
    @FormUrlEncoded
    @POST("frontimage.php")
    Call<List<Details_Pojo>> front(@Field("val") String id);

    // to remove a listing photo
    @FormUrlEncoded
    @POST("remove.php")
    Call<List<Details_Pojo>> removeimage(@Field("val") String id);
// to list car details

    @FormUrlEncoded
    @POST("add_prop.php")
    Call<List<Details_Pojo>> addprop(@Field("id") String id,
                                     @Field("add_property_mode_s") String add_property_mode_s,
                                     @Field("add_property_type_s") String add_property_type_s,
                                     @Field("add_carprice_s") String add_carprice_s,
                                     @Field("negotiation_s") String negotiation_s,
                                     @Field("car_km_s") String car_km_s,
                                     @Field("breadth_s") String breadth_s,
                                     @Field("total_area_s") String total_area_s,
                                     @Field("add_fueltype_s") String add_fueltype_s,
                                     @Field("add_year_s") String add_year_s,
                                     @Field("add_regtype_s") String add_regtype_s,
                                     @Field("add_owner_s") String add_owner_s,
                                     @Field("Property_age_s") String Property_age_s,
                                     @Field("add_tranmission_s") String add_tranmission_s,
                                     @Field("add_body_s") String add_body_s,
                                     @Field("add_vehicle_s") String add_vehicle_s,
                                     @Field("add_color_s") String add_color_s,
                                     @Field("car_park_s") String car_park_s,
                                     @Field("lift_s") String lift_s,
                                     @Field("furnished_s") String furnished_s,
                                     @Field("facing_s") String facing_s,
                                     @Field("add_sale_type_s") String add_sale_type_s,
                                     @Field("sale_mode_s") String sale_mode_s,
                                     @Field("edt_Purpose_address_s") String edt_Purpose_address_s,
                                     @Field("edt_Purpose_landmark_s") String edt_Purpose_landmark_s,
                                     @Field("street_s") String street_s,
                                     @Field("door_no_s") String door_no_s,
                                     @Field("names_s") String names_s,
                                     @Field("edt_Purpose_email_s") String edt_Purpose_email_s,
                                     @Field("add_countryCode_S") String add_countryCode_S,
                                     @Field("mobile_s") String mobile_s,
                                     @Field("add_car_desc_s") String add_car_desc_s,
                                     @Field("alt_countryCode_S") String alt_countryCode_S,
                                     @Field("alternate_s") String alternate_s,
                                     @Field("edt_Purpose_city_s") String edt_Purpose_city_s,
                                     @Field("edt_Purpose_area_s") String edt_Purpose_area_s,
                                     @Field("edt_Purpose_postedby_s") String edt_Purpose_postedby_s,
                                     @Field("best_time_to_call_s") String best_time_to_call_s);




    /**
     * Opens a long run of single-field editors. Each posts ppc_id plus one named field to
     * update_car.php, so the script learns which value to change only from the field key, here
     * breadth. A body looks like ppc_id=17&breadth=40 for updatebreadth("17", "40").
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatebreadth(@Field("ppc_id") String ppc_id,
                                           @Field("breadth") String breadth);

    /**
     * Sends the value under negotiation. If the value argument is null, Retrofit drops that key,
     * leaving only ppc_id in the body, so callers that want to clear a value should pass an empty
     * string instead.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> negotiation(@Field("ppc_id") String ppc_id,
                                                 @Field("negotiation") String negotiation);


    /**
     * The body carries the argument under the key length. For example, updatekm("17", "1200")
     * sends ppc_id=17&length=1200, regardless of the method's name.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatekm(@Field("ppc_id") String ppc_id,
                                                 @Field("length") String length);

    /**
     * Sends the value under furnished. Form encoding escapes characters such as & and = inside the
     * value, so free text can't split into extra fields.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatefurnished(@Field("ppc_id") String ppc_id,
                                             @Field("furnished") String furnished);





    /**
     * Sends the value under facing; the listing is chosen only by ppc_id, so passing a stale or
     * empty ppc_id reaches update_car.php with no valid listing key.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatefacing(@Field("ppc_id") String ppc_id,
                                                @Field("facing") String facing);





    /**
     * The value goes out under property_approved. For example, updateregstate("17", "yes") sends
     * ppc_id=17&property_approved=yes.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateregstate(@Field("ppc_id") String ppc_id,
                                            @Field("property_approved") String property_approved);


    /**
     * The value goes out under bank_loan, so the row field this call changes is bank_loan, as set
     * by the annotation.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateowner(@Field("ppc_id") String ppc_id,
                                         @Field("bank_loan") String bank_loan);



    /**
     * Sends the value under lift, following the same ppc_id plus one-field pattern as the calls
     * around it.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatelift(@Field("ppc_id") String ppc_id,
                                        @Field("lift") String lift);


    /**
     * Sends the value under car_park; a null ppc_id would drop the listing key entirely rather
     * than send an empty one.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecarpark(@Field("ppc_id") String ppc_id,
                                           @Field("car_park") String car_park);


    /**
     * The value goes out under ownership. For example, updateyearmanfaucture("17", "2") sends
     * ppc_id=17&ownership=2.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateyearmanfaucture(@Field("ppc_id") String ppc_id,
                                                   @Field("ownership") String ownership);









    /**
     * Sends the value under property_mode, the same key name that addprop supplies as
     * add_property_mode_s when a listing is first created.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecar_make(@Field("ppc_id") String ppc_id,
                                                  @Field("property_mode") String property_mode);


    /**
     * Sends the value under property_type. Like the other update_car.php calls, it returns a Call
     * whose body is decoded as a list of Details_Pojo.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecar_model(@Field("ppc_id") String ppc_id,
                                             @Field("property_type") String property_type);



    /**
     * Sends the date under insurance_exp_date exactly as the caller formats it; no conversion
     * happens here because the parameter is a String.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateinsurancedate(@Field("ppc_id") String ppc_id,
                                                 @Field("insurance_exp_date") String insurance_exp_date);



    /**
     * Sends the price as text under price, so any number formatting, such as separators, is
     * whatever the caller puts into the string.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateprice(@Field("ppc_id") String ppc_id,
                                               @Field("price") String price);


    /**
     * The value goes out under bedroom. For example, updatetransmission("17", "3") sends
     * ppc_id=17&bedroom=3.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatetransmission(@Field("ppc_id") String ppc_id,
                                                @Field("bedroom") String bedroom);





    /**
     * The value goes out under western; only that key and ppc_id appear in the body.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecarcolor(@Field("ppc_id") String ppc_id,
                                                  @Field("western") String western);




    /**
     * The value goes out under no_of_floors. For example, updatebodytype("17", "2") sends
     * ppc_id=17&no_of_floors=2.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatebodytype(@Field("ppc_id") String ppc_id,
                                               @Field("no_of_floors") String no_of_floors);





    /**
     * The value goes out under attached, following the same single-field update pattern.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatevechiletype(@Field("ppc_id") String ppc_id,
                                                  @Field("attached") String attached);





    /**
     * Sends the value under car_insurance_type to the same script as the other single-field
     * editors.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateinsurancetype(@Field("ppc_id") String ppc_id,
                                                  @Field("car_insurance_type") String car_insurance_type);








    /**
     * Updates the user record identified by phone with three more fields. Every field is sent on
     * each call, so an unchanged value has to be passed through again, because a null would omit
     * that key.
     */
    @FormUrlEncoded
    @POST("update_profile.php")
    Call<List<Details_Pojo>> update_profile(@Field("phone") String phone,
                                            @Field("name") String name,
                                            @Field("email") String email,
                                            @Field("address") String address);



    @FormUrlEncoded
    @POST("key.php")
    Call<List<Details_Pojo>> key(@Field("id") String id);

    /**
     * Sends the viewed record's id and the viewer's number under phone1, the key many of the view
     * and undo scripts below also use.
     */
    @FormUrlEncoded
    @POST("last_viewed.php")
    Call<List<Details_Pojo>> last_viewed(@Field("id") String id,
                                         @Field("phone1") String phone1);



    /**
     * Same id plus phone1 shape as last_viewed, posted to a different script.
     */
    @FormUrlEncoded
    @POST("remove_contacted_buyer.php")
    Call<List<Details_Pojo>> remove_contacted_buyer(@Field("id") String id,
                                                    @Field("phone1") String phone1);


    /**
     * Posts a single id to previous.php; the response is still decoded as a list, so a single
     * result arrives as a one-element list.
     */
    @FormUrlEncoded
    @POST("previous.php")
    Call<List<Details_Pojo>> previous(@Field("id") String id);




    /**
     * Posts a single id to nexthide.php, matching the single-id shape of previous.
     */
    @FormUrlEncoded
    @POST("nexthide.php")
    Call<List<Details_Pojo>> nexthide(@Field("id") String id);

    @FormUrlEncoded
    @POST("previuoshide.php")
    Call<List<Details_Pojo>> previoushide(@Field("id") String id);

    /**
     * Unlike most two-party calls here, phone comes first and id second in the Java signature,
     * with offer_s as the third field; callers have to keep that order.
     */
    @FormUrlEncoded
    @POST("offer.php")
    Call<List<Details_Pojo>> offer(@Field("phone") String phone,
                                   @Field("id") String id,
                                   @Field("offer_s") String offer_s);



    /**
     * Posts only an id, to remove_photo.php. removephoto further down posts to a different script
     * and adds phone1.
     */
    @FormUrlEncoded
    @POST("remove_photo.php")
    Call<List<Details_Pojo>> remove_photo(@Field("id") String id);




    /**
     * Sends the listing key under getid and expects the image list back decoded as Details_Pojo
     * items.
     */
    @FormUrlEncoded
    @POST("get_image.php")
    Call<List<Details_Pojo>> get_image(@Field("getid") String getid);




    /**
     * Same getid key as get_image but a separate gallery script, so the two can return different
     * sets for one id.
     */
    @FormUrlEncoded
    @POST("get_image_gallery.php")
    Call<List<Details_Pojo>> get_image_gallery(@Field("getid") String getid);




    /**
     * Sends a file name, not an id, under filename to remove_single.php.
     */
    @FormUrlEncoded
    @POST("remove_single.php")
    Call<List<Details_Pojo>> uploadFilename(@Field("filename") String filename);



    /**
     * Posts id and phone to request.php; getrequest below sends the same two keys to a different
     * script.
     */
    @FormUrlEncoded
    @POST("request.php")
    Call<List<Details_Pojo>> request(@Field("id") String id,
                                                 @Field("phone") String phone);




    /**
     * Same two keys as request, aimed at getrequest.php.
     */
    @FormUrlEncoded
    @POST("getrequest.php")
    Call<List<Details_Pojo>> getrequest(@Field("id") String id,
                                        @Field("phone") String phone);


    /**
     * Sends a phone under phone to add_id.php. editid1 posts to the same script with an id key
     * instead, so the script sees different fields depending on which method was used.
     */
    @FormUrlEncoded
    @POST("add_id.php")
    Call<List<Details_Pojo>> addid(@Field("phone") String phone);



    /**
     * The path is getfav.php and the keys are id and phone, whatever the method name says.
     */
    @FormUrlEncoded
    @POST("getfav.php")
    Call<List<Details_Pojo>> getstatus(@Field("id") String id,
                                       @Field("phone") String phone);

    /**
     * Seller-side counterpart taking the same id and phone keys, sent to getstatusseller.php.
     */
    @FormUrlEncoded
    @POST("getstatusseller.php")
    Call<List<Details_Pojo>> getstatusseller(@Field("id") String id,
                                             @Field("phone") String phone);





    /**
     * Adds countrycode to the usual id and phone; getremovestar below takes the same three keys in
     * the same order.
     */
    @FormUrlEncoded
    @POST("addstar.php")
    Call<List<Details_Pojo>> getaddstar(@Field("id") String id,
                                      @Field("phone") String phone,
                                        @Field("countrycode") String countrycode);

    /**
     * Mirrors getaddstar's three fields but posts them to removestar.php.
     */
    @FormUrlEncoded
    @POST("removestar.php")
    Call<List<Details_Pojo>> getremovestar(@Field("id") String id,
                                           @Field("phone") String phone,
                                           @Field("countrycode") String countrycode);

    /**
     * Adds a title field to id and phone when sending a report.
     */
    @FormUrlEncoded
    @POST("getproperty_report.php")
    Call<List<Details_Pojo>> getproperty_report(@Field("id") String id,
                                                @Field("phone") String phone,
                                                @Field("title") String title);

    /**
     * Carries six fields, each sent under its own key; a null msg or comments is omitted from the
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("needhelp.php")
    Call<List<Details_Pojo>> needhelp(@Field("id") String id,
                                      @Field("phone") String phone,
                                      @Field("countrycode") String countrycode,
                                      @Field("title") String title,
                                      @Field("msg") String msg,
                                      @Field("comments") String comments);

    /**
     * Posts id and phone to seller_shortlisted.php; the method name's spelling has no effect on
     * the request.
     */
    @FormUrlEncoded
    @POST("seller_shortlisted.php")
    Call<List<Details_Pojo>> getaddstasellerr(@Field("id") String id,
                                              @Field("phone") String phone);

    /**
     * Same id and phone keys, aimed at removestarseller.php; its undo counterpart is
     * getremovestarseller_undo further down.
     */
    @FormUrlEncoded
    @POST("removestarseller.php")
    Call<List<Details_Pojo>> getremovestarseller(@Field("id") String id,
                                                 @Field("phone") String phone);

    /**
     * Uses phone1 rather than phone for the number.
     */
    @FormUrlEncoded
    @POST("remove_interest_item_seller.php")
    Call<List<Details_Pojo>> remove_interest_item_seller(@Field("id") String id,
                                                         @Field("phone1") String phone1);




    /**
     * Undo call with the id plus phone1 shape.
     */
    @FormUrlEncoded
    @POST("sellercontact_undo.php")
    Call<List<Details_Pojo>> sellercontact_undo(@Field("id") String id,
                                                @Field("phone1") String phone1);

    /**
     * One of only two methods whose response is decoded as Details_Page rather than Details_Pojo,
     * so its Callback has to be typed to List<Details_Page>.
     */
    @FormUrlEncoded
    @POST("detail_property_assitant.php")
    Call<List<Details_Page>> detail_property_assitant(@Field("id") String id);


    /**
     * Sends the id under removeid, not id; matchedcar_undo and remove_interest use the same key.
     */
    @FormUrlEncoded
    @POST("matched1_undo.php")
    Call<List<Details_Pojo>> matched1_undo(@Field("removeid") String removeid);

    /**
     * Same removeid key as matched1_undo, posted to remove_interest.php.
     */
    @FormUrlEncoded
    @POST("remove_interest.php")
    Call<List<Details_Pojo>> remove_interest(@Field("removeid") String removeid);

    /**
     * Single id sent to removeids.php; removeids_undo at the end takes the same single key.
     */
    @FormUrlEncoded
    @POST("removeids.php")
    Call<List<Details_Pojo>> removeids(@Field("id") String id);

    /**
     * Id plus phone1, sent to remove_sent_interest.php.
     */
    @FormUrlEncoded
    @POST("remove_sent_interest.php")
    Call<List<Details_Pojo>> remove_sent_interest(@Field("id") String id,
                                                  @Field("phone1") String phone1);

    /**
     * Carries only ppc_id, sent to update_car_state.php rather than update_car.php, so no field
     * value travels with it.
     */
    @FormUrlEncoded
    @POST("update_car_state.php")
    Call<List<Details_Pojo>> updateselectstate(@Field("ppc_id") String ppc_id);

    /**
     * Second method typed to Details_Page; it posts a single id to detail.php.
     */
    @FormUrlEncoded
    @POST("detail.php")
    Call<List<Details_Page>> getdetail_data(@Field("id") String id);

    /**
     * Id plus phone1, sent to remove_interest_item.php.
     */
    @FormUrlEncoded
    @POST("remove_interest_item.php")
    Call<List<Details_Pojo>> remove_interest_item(@Field("id") String id,
                                                  @Field("phone1") String phone1);

    /**
     * Records a paid plan with nine string fields, including the transaction id txnid. All values,
     * even amounts and day counts, travel as text exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("success.php")
    Call<List<Details_Pojo>> addpay(@Field("getid") String getid,
                                    @Field("txnid") String txnid,
                                    @Field("getNumber") String getNumber,
                                    @Field("planname") String planname,
                                    @Field("planamount") String planamount,
                                    @Field("plandays") String plandays,
                                    @Field("plan_no_of_car") String plan_no_of_car,
                                    @Field("featurecar") String featurecar,
                                    @Field("planvaldity") String planvaldity);

    /**
     * Buyer plan payment with seven fields. The key Validity starts with a capital letter, and
     * form keys are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("succes_buyer.php")
    Call<List<Details_Pojo>> addpay_buyer(@Field("getid") String getid,
                                    @Field("txnid") String txnid,
                                    @Field("getNumber") String getNumber,
                                    @Field("planname") String planname,
                                    @Field("planamount") String planamount,
                                    @Field("no_of_assistant") String no_of_assistant,
                                    @Field("Validity") String Validity);

    /**
     * Same keys as addpay_buyer minus txnid, posted to addpay_buyer_free.php, so a call here
     * carries six fields.
     */
    @FormUrlEncoded
    @POST("addpay_buyer_free.php")
    Call<List<Details_Pojo>> addpay_buyer_free(@Field("getid") String getid,
                                          @Field("getNumber") String getNumber,
                                          @Field("planname") String planname,
                                          @Field("planamount") String planamount,
                                          @Field("no_of_assistant") String no_of_assistant,
                                          @Field("Validity") String Validity);


    /**
     * Id plus phone1, sent to remove_expired.php.
     */
    @FormUrlEncoded
    @POST("remove_expired.php")
    Call<List<Details_Pojo>> remove_expired(@Field("id") String id,
                                            @Field("phone1") String phone1);


    /**
     * Posts to get_incorrect_report1.php; the next method targets get_incorrect_report.php without
     * the 1.
     */
    @FormUrlEncoded
    @POST("get_incorrect_report1.php")
    Call<List<Details_Pojo>> get_incorrect_report1(@Field("id") String id,
                                                   @Field("phone") String phone);

    /**
     * Sends only id and phone. getsend_report posts to the same script and adds title, so the
     * script receives either two or three fields.
     */
    @FormUrlEncoded
    @POST("get_incorrect_report.php")
    Call<List<Details_Pojo>> get_incorrect_report(@Field("id") String id,
                                                  @Field("phone") String phone);


    /**
     * Same path as get_incorrect_report but with a third title key.
     */
    @FormUrlEncoded
    @POST("get_incorrect_report.php")
    Call<List<Details_Pojo>> getsend_report(@Field("id") String id,
                                            @Field("phone") String phone,
                                            @Field("title") String title);


    /**
     * Five-field report, adding msg and comments to id, phone and title.
     */
    @FormUrlEncoded
    @POST("getsoldout_report1.php")
    Call<List<Details_Pojo>> getsoldout_report1(@Field("id") String id,
                                                @Field("phone") String phone,
                                                @Field("title") String title,
                                                @Field("msg") String msg,
                                                @Field("comments") String comments);

    /**
     * Three-field report posted to soldout_report.php.
     */
    @FormUrlEncoded
    @POST("soldout_report.php")
    Call<List<Details_Pojo>> getsoldout_report(@Field("id") String id,
                                               @Field("phone") String phone,
                                               @Field("title") String title);


    /**
     * Posts a single id to detail_image.php and returns the image records as Details_Pojo.
     */
    @FormUrlEncoded
    @POST("detail_image.php")
    Call<List<Details_Pojo>> detail_image(@Field("id") String id);

    /**
     * A GET, so the phone is appended to the URL rather than sent in a body: matched_viewed("5")
     * requests matched_viewed.php?phone=5. A null phone drops the parameter.
     */
    @GET("matched_viewed.php")
    Call<List<Details_Pojo>> matched_viewed(@Query("phone") String phone);

    /**
     * Same query-string pattern as matched_viewed, aimed at noti_viewed.php.
     */
    @GET("noti_viewed.php")
    Call<List<Details_Pojo>> noti_viewed(@Query("phone") String phone);

    /**
     * Id plus phone1, sent to contactview.php.
     */
    @FormUrlEncoded
    @POST("contactview.php")
    Call<List<Details_Pojo>> contactview(@Field("id") String id,
                                         @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to last_viewed_car_undo.php.
     */
    @FormUrlEncoded
    @POST("last_viewed_car_undo.php")
    Call<List<Details_Pojo>> last_viewed_car_undo(@Field("id") String id,
                                                  @Field("phone1") String phone1);

    /**
     * Unlike remove_photo, sends phone1 along with the id and uses removephoto.php.
     */
    @FormUrlEncoded
    @POST("removephoto.php")
    Call<List<Details_Pojo>> removephoto(@Field("id") String id,
                                         @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to view_receivedinterest.php.
     */
    @FormUrlEncoded
    @POST("view_receivedinterest.php")
    Call<List<Details_Pojo>> view_receivedinterest(@Field("id") String id,
                                                   @Field("phone1") String phone1);


    /**
     * Id plus phone1, sent to visited_undo.php.
     */
    @FormUrlEncoded
    @POST("visited_undo.php")
    Call<List<Details_Pojo>> visited_undo(@Field("id") String id,
                                          @Field("phone1") String phone1);



    /**
     * Six fields. Both the sender's and the owner's country codes travel, under country_code and
     * getownercode, with the owner's number under owner_no. Keeping the argument order matters,
     * because every one of the six is a String.
     */
    @FormUrlEncoded
    @POST("send_interest.php")
    Call<List<Details_Pojo>> getsend_interest(@Field("id") String id,
                                                   @Field("phone") String phone,
                                                   @Field("title") String title,
                                              @Field("owner_no") String owner_no,
                                              @Field("country_code") String country_code,
                                              @Field("getownercode") String getownercode);




    /**
     * Id plus phone1, sent to undo.php.
     */
    @FormUrlEncoded
    @POST("undo.php")
    Call<List<Details_Pojo>> undo(@Field("id") String id,
                                  @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to remove_view_seller.php.
     */
    @FormUrlEncoded
    @POST("remove_view_seller.php")
    Call<List<Details_Pojo>> remove_view_seller(@Field("id") String id,
                                                @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to car_plan1.php.
     */
    @FormUrlEncoded
    @POST("car_plan1.php")
    Call<List<Details_Pojo>> car_plan1(@Field("id") String id,
                                       @Field("phone1") String phone1);

    /**
     * Id, phone and title, sent to visitedpage.php.
     */
    @FormUrlEncoded
    @POST("visitedpage.php")
    Call<List<Details_Pojo>> visitedpage(@Field("id") String id,
                                         @Field("phone") String phone,
                                         @Field("title") String title);

    /**
     * Id plus phone1, sent to remove_buyer_shortlist.php.
     */
    @FormUrlEncoded
    @POST("remove_buyer_shortlist.php")
    Call<List<Details_Pojo>> remove_buyer_shortlist(@Field("id") String id,
                                                    @Field("phone1") String phone1);

    /**
     * Posts only id to remove_buyer.php. remove_buyer below hits the same script but adds phone1.
     */
    @FormUrlEncoded
    @POST("remove_buyer.php")
    Call<List<Details_Pojo>> removeid_buyer(@Field("id") String id);


    /**
     * The path is my_buyer_reject.php, and the body has id and phone.
     */
    @FormUrlEncoded
    @POST("my_buyer_reject.php")
    Call<List<Details_Pojo>> reject(@Field("id") String id,
                                    @Field("phone") String phone);



    /**
     * The path is my_buyer_shortlisted.php with id and phone; acceptbuyer further down uses a
     * different script.
     */
    @FormUrlEncoded
    @POST("my_buyer_shortlisted.php")
    Call<List<Details_Pojo>> accept(@Field("id") String id,
                                    @Field("phone") String phone);

    /**
     * Same path as removeid_buyer, with an extra phone1 key.
     */
    @FormUrlEncoded
    @POST("remove_buyer.php")
    Call<List<Details_Pojo>> remove_buyer(@Field("id") String id,
                                          @Field("phone1") String phone1);

    /**
     * Adds an owner field to id and phone, posted to dailylimit.php.
     */
    @FormUrlEncoded
    @POST("dailylimit.php")
    Call<List<Details_Pojo>> dailylimit(@Field("id") String id,
                                        @Field("phone") String phone,
                                        @Field("owner") String owner);

    /**
     * Id plus phone1, sent to viewseller.php.
     */
    @FormUrlEncoded
    @POST("viewseller.php")
    Call<List<Details_Pojo>> viewseller(@Field("id") String id,
                                        @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to view.php.
     */
    @FormUrlEncoded
    @POST("view.php")
    Call<List<Details_Pojo>> view(@Field("id") String id,
                                  @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to shortlist_seller_undo.php.
     */
    @FormUrlEncoded
    @POST("shortlist_seller_undo.php")
    Call<List<Details_Pojo>> shortlist_seller_undo(@Field("id") String id,
                                                   @Field("phone1") String phone1);

    /**
     * Sends five search fields; note the key Car starts with a capital. The range is carried as
     * two strings, price_min and price_max, so their order in the call decides which bound is
     * which.
     */
    @FormUrlEncoded
    @POST("matched_count.php")
    Call<List<Details_Pojo>> matched_count(    @Field("area") String area,
                                               @Field("Car") String Car,
                                               @Field("price_min") String price_min,
                                               @Field("price_max") String price_max,
                                               @Field("rentaltype") String rentaltype
    );
    /**
     * Id plus phone1, sent to called_list_undo.php.
     */
    @FormUrlEncoded
    @POST("called_list_undo.php")
    Call<List<Details_Pojo>> called_list_undo(@Field("id") String id,
                                              @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to my_called_remove.php.
     */
    @FormUrlEncoded
    @POST("my_called_remove.php")
    Call<List<Details_Pojo>> my_called_remove(@Field("id") String id,
                                              @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to my_shortlist_car_buyer_undo.php.
     */
    @FormUrlEncoded
    @POST("my_shortlist_car_buyer_undo.php")
    Call<List<Details_Pojo>> my_shortlist_car_buyer_undo(@Field("id") String id,
                                                         @Field("phone1") String phone1);




    /**
     * Id plus phone1, sent to shortlistview.php.
     */
    @FormUrlEncoded
    @POST("shortlistview.php")
    Call<List<Details_Pojo>> shortlistview(@Field("id") String id,
                                           @Field("phone1") String phone1);




    /**
     * Id plus phone1, sent to send_interest_buyer_undo.php.
     */
    @FormUrlEncoded
    @POST("send_interest_buyer_undo.php")
    Call<List<Details_Pojo>> send_interest_buyer_undo(@Field("id") String id,
                                                      @Field("phone1") String phone1);

    /**
     * Single id, posted to receiveinterest_removeid_id.php.
     */
    @FormUrlEncoded
    @POST("receiveinterest_removeid_id.php")
    Call<List<Details_Pojo>> receiveinterest_removeid_id(
            @Field("id") String id
    );

    /**
     * Sent-side counterpart of receiveinterest_removeid_id with the same single key.
     */
    @FormUrlEncoded
    @POST("sentinterest_removeid_id.php")
    Call<List<Details_Pojo>> sentinterest_removeid_id(
            @Field("id") String id
    );



    /**
     * Posts to resend_otp.php with the code as a String under the lower-case key otp. verify_phone
     * instead sends an int under OTP, which Retrofit writes as decimal text.
     */
    @FormUrlEncoded
    @POST("resend_otp.php")
    Call<List<Details_Pojo>> send_otp(@Field("phone") String phone,
                                      @Field("otp") String otp);


    /**
     * Id plus phone1, sent to photoview.php.
     */
    @FormUrlEncoded
    @POST("photoview.php")
    Call<List<Details_Pojo>> photoview(@Field("id") String id,
                                       @Field("phone1") String phone1);

    /**
     * Id plus phone1, sent to photo_undo.php.
     */
    @FormUrlEncoded
    @POST("photo_undo.php")
    Call<List<Details_Pojo>> photo_undo(@Field("id") String id,
                                        @Field("phone1") String phone1);

    /**
     * The path is reieveview.php, spelled exactly as in the annotation.
     */
    @FormUrlEncoded
    @POST("reieveview.php")
    Call<List<Details_Pojo>> recieveview(@Field("id") String id,
                                         @Field("phone1") String phone1);

    /**
     * Query-string GET, so get_buyer_count("5") requests buyer_count.php?phone=5.
     */
    @GET("buyer_count.php")
    Call<List<Details_Pojo>> get_buyer_count(@Query("phone") String phone);

    /**
     * Unlike its neighbours, this GET sends id rather than phone as the query parameter.
     */
    @GET("notification_update.php")
    Call<List<Details_Pojo>> update_notification(@Query("id") String id);

    /**
     * Query-string GET keyed by phone, sent to receive_update.php.
     */
    @GET("receive_update.php")
    Call<List<Details_Pojo>> update_receive(@Query("phone") String phone);

    /**
     * Query-string GET keyed by phone, sent to count.php.
     */
    @GET("count.php")
    Call<List<Details_Pojo>> count(@Query("phone") String phone);

    /**
     * Query-string GET keyed by phone, sent to interest_count.php.
     */
    @GET("interest_count.php")
    Call<List<Details_Pojo>> get_interest_count(@Query("phone") String phone);

    /**
     * Query-string GET keyed by phone, sent to notification_count.php.
     */
    @GET("notification_count.php")
    Call<List<Details_Pojo>> get_notification(@Query("phone") String phone);

    /**
     * Puts all nineteen arguments in the URL query string, in declaration order. Any argument
     * passed as null is left out, so callers can send only the filters they need; the date range
     * travels as puc_fromdate and puc_todate strings.
     */
    @GET("web_download_excel.php")
    Call<List<Details_Pojo>> download(@Query("phone") String phone,
                                      @Query("puc_id") String puc_id,
                                      @Query("puc_fromdate") String puc_fromdate,
                                      @Query("puc_todate") String puc_todate,
                                      @Query("rec_unread") String rec_unread,
                                      @Query("rec_read") String rec_read,
                                      @Query("rec_all") String rec_all,
                                      @Query("matbuy_unread") String matbuy_unread,
                                      @Query("matbuy_read") String matbuy_read,
                                      @Query("matbuy_all") String matbuy_all,
                                      @Query("buycontact_unread") String buycontact_unread,
                                      @Query("buycontact_read") String buycontact_read,
                                      @Query("buycontact_all") String buycontact_all,
                                      @Query("buyshortlist_unread") String buyshortlist_unread,
                                      @Query("buyshortlist_read") String buyshortlist_read,
                                      @Query("buyshortlist_all") String buyshortlist_all,
                                      @Query("buyviewed_unread") String buyviewed_unread,
                                      @Query("buyviewed_read") String buyviewed_read,
                                      @Query("buyviewed_all") String buyviewed_all);


    /**
     * Sends removeid, like matched1_undo, but to matchedcar_undo.php.
     */
    @FormUrlEncoded
    @POST("matchedcar_undo.php")
    Call<List<Details_Pojo>> matchedcar_undo(@Field("removeid") String removeid);


    /**
     * Uses the key id, not removeid, despite the undo pairing with the method above.
     */
    @FormUrlEncoded
    @POST("matchedundo.php")
    Call<List<Details_Pojo>> matchedundo(@Field("id") String id);



    /**
     * Id plus phone1, sent to remove_shotlist_buyer.php, spelled as shown.
     */
    @FormUrlEncoded
    @POST("remove_shotlist_buyer.php")
    Call<List<Details_Pojo>> remove_shotlist_buyer(@Field("id") String id,
                                                   @Field("phone1") String phone1);

    /**
     * Single phone field, posted to ban.php.
     */
    @FormUrlEncoded
    @POST("ban.php")
    Call<List<Details_Pojo>> ban(@Field("phone") String phone);

    /**
     * Query-string GET keyed by phone, sent to buyer_viewed_car.php.
     */
    @GET("buyer_viewed_car.php")
    Call<List<Details_Pojo>> buyer_viewed_car(@Query("phone") String phone);


    /**
     * Query-string GET keyed by phone, sent to buyer_viewed.php.
     */
    @GET("buyer_viewed.php")
    Call<List<Details_Pojo>> buyer_viewed(@Query("phone") String phone);

    /**
     * Id plus phone1, sent to remove_photo_undo.php.
     */
    @FormUrlEncoded
    @POST("remove_photo_undo.php")
    Call<List<Details_Pojo>> remove_photo_undo(@Field("id") String id,
                                               @Field("phone1") String phone1);


    /**
     * Same script as addid, but sends id instead of phone.
     */
    @FormUrlEncoded
    @POST("add_id.php")
    Call<List<Details_Pojo>> editid1(@Field("id") String id);

    /**
     * Id plus phone1, sent to buyerview.php.
     */
    @FormUrlEncoded
    @POST("buyerview.php")
    Call<List<Details_Pojo>> buyerview(@Field("id") String id,
                                       @Field("phone1") String phone1);

    /**
     * Id plus phone, sent to requestremove.php.
     */
    @FormUrlEncoded
    @POST("requestremove.php")
    Call<List<Details_Pojo>> requestremove(@Field("id") String id,
                                                   @Field("phone") String phone);

    /**
     * Id plus phone, sent to acceptbuyer.php.
     */
    @FormUrlEncoded
    @POST("acceptbuyer.php")
    Call<List<Details_Pojo>> acceptbuyer(@Field("id") String id,
                                         @Field("phone") String phone);

    /**
     * Id plus phone, sent to reject_undo.php.
     */
    @FormUrlEncoded
    @POST("reject_undo.php")
    Call<List<Details_Pojo>> reject_undo(@Field("id") String id,
                                         @Field("phone") String phone);
    /**
     * Id plus phone1, sent to car_assitant_undo.php.
     */
    @FormUrlEncoded
    @POST("car_assitant_undo.php")
    Call<List<Details_Pojo>> car_assitant_undo(@Field("id") String id,
                                                  @Field("phone1") String phone1);




    /**
     * Query-string GET keyed by phone, sent to buyer_interest.php.
     */
    @GET("buyer_interest.php")
    Call<List<Details_Pojo>> buyer_interest(@Query("phone") String phone);

    /**
     * Id plus phone1, sent to buyer_undo.php.
     */
    @FormUrlEncoded
    @POST("buyer_undo.php")
    Call<List<Details_Pojo>> buyer_undo(@Field("id") String id,
                                            @Field("phone1") String phone1);


    /**
     * getid comes first and id second in this Java signature.
     */
    @FormUrlEncoded
    @POST("activesubmit.php")
    Call<List<Details_Pojo>> activesubmit(@Field("getid") String getid,
                                      @Field("id") String id);

    /**
     * The Java order is reversed relative to activesubmit, with id first, so the first argument
     * here becomes id. activesubmit_ca("3", "8") sends id=3&getid=8.
     */
    @FormUrlEncoded
    @POST("activesubmit_ca.php")
    Call<List<Details_Pojo>> activesubmit_ca(@Field("id") String id,
                                          @Field("getid") String getid);

    /**
     * Id plus phone1, sent to removebuyer.php.
     */
    @FormUrlEncoded
    @POST("removebuyer.php")
    Call<List<Details_Pojo>> removebuyer(@Field("id") String id,
                                        @Field("phone1") String phone1);


    /**
     * Phone first, id second, posted to contacted_list.php.
     */
    @FormUrlEncoded
    @POST("contacted_list.php")
    Call<List<Details_Pojo>> contact(@Field("phone") String phone,
                                @Field("id") String id);


    /**
     * The path is expired_undo.php, even though the method is named expired.
     */
    @FormUrlEncoded
    @POST("expired_undo.php")
    Call<List<Details_Pojo>> expired(@Field("id") String id,
                                     @Field("phone1") String phone1);


    /**
     * Same keys as expired, sent to expired_undo_1.php.
     */
    @FormUrlEncoded
    @POST("expired_undo_1.php")
    Call<List<Details_Pojo>> expired_1(@Field("id") String id,
                                     @Field("phone1") String phone1);





    /**
     * Sends id and selecteditem; the next two methods share the same two keys but use other
     * scripts.
     */
    @FormUrlEncoded
    @POST("removeid_expired.php")
    Call<List<Details_Pojo>> removeid_expired(@Field("id") String id,
                                          @Field("selecteditem") String selecteditem);



    /**
     * Overloads the name removeid with a two-argument form. Java selects between the two methods
     * by argument count, so removeid(x) and removeid(x, y) hit different scripts.
     */
    @FormUrlEncoded
    @POST("removeid_id.php")
    Call<List<Details_Pojo>> removeid(@Field("id") String id,
                                      @Field("selecteditem") String selecteditem);



    /**
     * Same id and selecteditem keys, sent to removeba.php.
     */
    @FormUrlEncoded
    @POST("removeba.php")
    Call<List<Details_Pojo>> removeba(@Field("id") String id,
                                      @Field("selecteditem") String selecteditem);



    /**
     * Posts only ppc_id, to getcar_make.php.
     */
    @FormUrlEncoded
    @POST("getcar_make.php")
    Call<List<Details_Pojo>> carmake(@Field("ppc_id") String ppc_id);


    /**
     * Sends the selection under items to getcar_model.php.
     */
    @FormUrlEncoded
    @POST("getcar_model.php")
    Call<List<Details_Pojo>> carmodel(@Field("items") String items);

    /**
     * Sends items23 to update_area.php; carcity below uses the same key for a different script.
     */
    @FormUrlEncoded
    @POST("update_area.php")
    Call<List<Details_Pojo>> area(@Field("items23") String items23);

    /**
     * Same items23 key as area, sent to update_city.php.
     */
    @FormUrlEncoded
    @POST("update_city.php")
    Call<List<Details_Pojo>> carcity(@Field("items23") String items23);

    /**
     * Id plus phone, sent to getsendseller.php.
     */
    @FormUrlEncoded
    @POST("getsendseller.php")
    Call<List<Details_Pojo>> getsendseller(@Field("id") String id,
                                           @Field("phone") String phone);

    /**
     * Undo counterpart of getremovestarseller, with the same id and phone keys.
     */
    @FormUrlEncoded
    @POST("removestarseller_undo.php")
    Call<List<Details_Pojo>> getremovestarseller_undo(@Field("id") String id,
                                                      @Field("phone") String phone);

    /**
     * Posts a single id to remove_list.php.
     */
    @FormUrlEncoded
    @POST("remove_list.php")
    Call<List<Details_Pojo>> buyer_remove(@Field("id") String id);


    /**
     * Single id, sent to removeids_undo.php.
     */
    @FormUrlEncoded
    @POST("removeids_undo.php")
    Call<List<Details_Pojo>> removeids_undo(@Field("id") String id);


// --------------------------------------------------------- Add Car -------------------------------------------------------------------------//


    @FormUrlEncoded
    @POST("update_prop.php")
    Call<List<Details_Pojo>> update_prop(@Field("id") String id,
                                         @Field("add_car_make_s") String add_car_make_s,
                                         @Field("add_car_model_s") String add_car_model_s,
                                         @Field("add_fueltype_s") String add_fueltype_s,
                                         @Field("add_regtype_s") String add_regtype_s,
                                         @Field("add_year_s") String add_year_s,
                                         @Field("add_carvariant_s") String add_carvariant_s,
                                         @Field("add_carprice_s") String add_carprice_s,
                                         @Field("car_km_s") String car_km_s,
                                         @Field("add_car_desc_s") String add_car_desc_s,
                                         @Field("add_tranmission_s") String add_tranmission_s,
                                         @Field("add_color_s") String add_color_s,
                                         @Field("add_owner_s") String add_owner_s,
                                         @Field("add_insurance_s") String add_insurance_s,
                                         @Field("add_body_s") String add_body_s,
                                         @Field("add_vehicle_s") String add_vehicle_s,
                                         @Field("names_s") String names_s,
                                         @Field("mobile_s") String mobile_s,
                                         @Field("edt_Purpose_email_s") String edt_Purpose_email_s,
                                         @Field("edt_Purpose_postedby_s") String edt_Purpose_postedby_s,
                                         @Field("amount") String amount,
                                         @Field("fea") String fea,
                                         @Field("plan") String plan,
                                         @Field("edt_Purpose_city_s") String edt_Purpose_city_s,
                                         @Field("edt_Purpose_pincode_s") String edt_Purpose_pincode_s,
                                         @Field("edt_Purpose_area_s") String edt_Purpose_area_s,
                                         @Field("edt_Purpose_lat_s") String edt_Purpose_lat_s,
                                         @Field("edt_Purpose_lon_s") String edt_Purpose_lon_s,
                                         @Field("edt_Purpose_address_s") String edt_Purpose_address_s,
                                         @Field("edt_Purpose_landmark_s") String edt_Purpose_landmark_s,
                                         @Field("edt_car_insurance") String edt_car_insurance);


    /**
     * Identical request to updateaddress below: same script, same area key. Either method produces
     * ppc_id=<id>&area=<value>.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> area1(@Field("ppc_id") String ppc_id,
                                @Field("area") String area);



    /**
     * Sends the value under area, matching area1.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateaddress(@Field("ppc_id") String ppc_id,
                                           @Field("area") String area);



    /**
     * The value goes out under name for the listing given by ppc_id.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatename(@Field("ppc_id") String ppc_id,
                                        @Field("name") String name);


    /**
     * The value goes out under email.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateemail (@Field("ppc_id") String ppc_id,
                                       @Field("email") String email);

    /**
     * The value goes out under posted_by.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatepostedby (@Field("ppc_id") String ppc_id,
                                          @Field("posted_by") String posted_by);




    /**
     * The value goes out under city.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> cityid(@Field("ppc_id") String ppc_id,
                                        @Field("city") String city);

    /**
     * The value goes out under state; updateselectstate above uses a different script and sends no
     * state value.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> stateid(@Field("ppc_id") String ppc_id,
                                    @Field("state") String state);




    /**
     * Sends the value under area_unit. For example, updatefuel("17", "sqft") sends
     * ppc_id=17&area_unit=sqft.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatefuel(@Field("ppc_id") String ppc_id,
                                        @Field("area_unit") String area_unit);


    /**
     * The value goes out under street.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatestreet(@Field("ppc_id") String ppc_id,
                                          @Field("street") String street);


    /**
     * The value goes out under property_age.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> propage (@Field("ppc_id") String ppc_id,
                                   @Field("property_age") String property_age);


    /**
     * The value goes out under total_area.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> total_area (@Field("ppc_id") String ppc_id,
                                      @Field("total_area") String total_area);


    /**
     * The value goes out under car_variantname.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatevariant (@Field("ppc_id") String ppc_id,
                                         @Field("car_variantname") String car_variantname);




    /**
     * The value goes out under description; form encoding keeps spaces and symbols in the text
     * from breaking the body.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatedescription (@Field("ppc_id") String ppc_id,
                                             @Field("description") String description);

    /**
     * The value goes out under door_no.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatedoor (@Field("ppc_id") String ppc_id,
                                      @Field("door_no") String door_no);

    /**
     * The value goes out under nagar.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatelandmark (@Field("ppc_id") String ppc_id,
                                          @Field("nagar") String nagar);

    /**
     * Coordinates travel as strings, so precision is whatever the caller formats. The key is
     * place_map_latitude.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatelattitude (@Field("ppc_id") String ppc_id,
                                           @Field("place_map_latitude") String place_map_latitude);

    /**
     * Sent under place_map_longitude, formatted by the caller in the same way as the latitude.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatelongitude (@Field("ppc_id") String ppc_id,
                                           @Field("place_map_longitude") String place_map_longitude);

    /**
     * The value goes out under car_number.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updateregnumber (@Field("ppc_id") String ppc_id,
                                           @Field("car_number") String car_number);


    /**
     * The value goes out under dealer_comp_name.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecompanyname(@Field("ppc_id") String ppc_id,
                                               @Field("dealer_comp_name") String dealer_comp_name);


    /**
     * The body carries the argument under alt_country_code. For example, updatecountrycode("17",
     * "91") sends ppc_id=17&alt_country_code=91.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatecountrycode(@Field("ppc_id") String ppc_id,
                                               @Field("alt_country_code") String alt_country_code);


    /**
     * The body carries the argument under country_code, whatever the method name says.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatealtcountrycode (@Field("ppc_id") String ppc_id,
                                                @Field("country_code") String country_code);

    /**
     * The value goes out under alt_mobile_number.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatealternatemobilenumber (@Field("ppc_id") String ppc_id,
                                                       @Field("alt_mobile_number") String alt_mobile_number);

    /**
     * The value goes out under best_time_to_call.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatebtc (@Field("ppc_id") String ppc_id,
                                     @Field("best_time_to_call") String best_time_to_call);


    /**
     * The value goes out under sale_mode.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatesalemode (@Field("ppc_id") String ppc_id,
                                          @Field("sale_mode") String sale_mode);

    /**
     * The value goes out under sale_type, the last of the single-field update_car.php editors.
     */
    @FormUrlEncoded
    @POST("update_car.php")
    Call<List<Details_Pojo>> updatesaletype (@Field("ppc_id") String ppc_id,
                                          @Field("sale_type") String sale_type);


}
