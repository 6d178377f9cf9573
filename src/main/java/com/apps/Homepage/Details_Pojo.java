/*
 * Holds one record of listing details that Gson fills from a JSON object, with one String field
 * for each key named in a @SerializedName annotation. Gson writes the fields directly by
 * reflection, so parsing runs no setter and no code in this class. The getters then return those
 * strings unchanged. Every field starts as null and stays null when its key is absent or arrives
 * as JSON null, so any getter can return null. Many keys differ from their field names, so the
 * annotation decides what a getter returns, not the field or getter name.
 */
package com.apps.Homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson creates instances through the implicit no-argument
 * constructor before it assigns fields. Every field is a String, so a JSON number or boolean under
 * a key arrives as its text: 42 is read as "42" and true as "true". A nested object or array under
 * any mapped key makes fromJson throw, and the whole record fails to parse. Keys not listed here
 * are ignored. Gson rejects the class if two fields declare the same serialized name, so a new
 * field must use a key not already taken here.
 */
public class Details_Pojo {



    @SerializedName("ads_type")
    @Expose
    private String ads_type;

    /**
     * This getter sits above the field it reads. Java lets a method read a field declared further
     * down, so the order of members in this class changes nothing about parsing or access.
     */
    public String getBuyer_viwed() {
        return buyer_viwed;
    }

    /**
     * The key "buyer_viewed" is spelled differently from this field's name and from the
     * "buyer_viwed_count" and "buyer_viwed_seller" keys. Each is matched exactly
     * as written.
     */
    @SerializedName("buyer_viewed")
    @Expose
    private String buyer_viwed;

    /**
     * The lowercase "attached" fills vehicle_type (getVehicle_type), while "Attached" fills
     * Attached. getVehicle_Type reads yet another key, "Vehicle_Type".
     */
    @SerializedName("attached")
    @Expose
    private String vehicle_type;

    @SerializedName("view")
    @Expose
    private String view;

    public String getView() {
        return view;
    }

    /**
     * Gson never calls setters while parsing. A setter only changes its own field, for code that
     * builds or edits a record afterwards, and a later toJson writes the new value under the
     * annotated key, here "view".
     */
    public void setView(String view) {
        this.view = view;
    }


    /**
     * buyer_contact has only a getter, so code outside this class sees exactly what the parsed
     * JSON supplied, or null when the key was missing.
     */
    @SerializedName("buyer_contact")
    @Expose
    private String buyer_contact;

    public String getBuyer_contact() {
        return buyer_contact;
    }

    /**
     * Gson matches this key, "recieved_interet" and "car_assitant" letter for letter. Changing
     * their spelling leaves the field null.
     */
    @SerializedName("recevie_interest_buyer")
    @Expose
    private String recevie_interest_buyer;

    public String getRecevie_interest_buyer() {
        return recevie_interest_buyer;
    }

    public void setRecevie_interest_buyer(String recevie_interest_buyer) {
        this.recevie_interest_buyer = recevie_interest_buyer;
    }

    /**
     * offer, offer_buyer, offer_super and offer_seller are four separate keys. Each getter returns
     * only its own field, and none falls back to another when its value is null.
     */
    @SerializedName("offer_buyer")
    @Expose
    private String offer_buyer;

    public String getOffer_buyer() {
        return offer_buyer;
    }

    public void setOffer_buyer(String offer_buyer) {
        this.offer_buyer = offer_buyer;
    }

    /**
     * photo_request_buyer, photo_request_super and photo_request each come from their own key. A
     * record may carry any mix of the three, and nothing here combines them.
     */
    @SerializedName("photo_request_buyer")
    @Expose
    private String photo_request_buyer;

    @SerializedName("photo_request_super")
    @Expose
    private String photo_request_super;

    @SerializedName("recieved_interet")
    @Expose
    private String recieved_interet;

    public String getRecieved_interet() {
        return recieved_interet;
    }

    /**
     * matched_buyer and matched_super are read from separate keys, so for one record
     * getMatched_buyer and getMatched_super may return different values, or either may be null.
     */
    public String getMatched_buyer() {
        return matched_buyer;
    }

    @SerializedName("matched_buyer")
    @Expose
    private String matched_buyer;

    @SerializedName("car_assitant")
    @Expose
    private String car_assitant;

    public String getCar_assitant() {
        return car_assitant;
    }

    /**
     * mylast_view and myexpired, like the other flags and counters here, stay as the text the JSON
     * held. A missing key yields null, not an empty string or "0", so callers comparing the text
     * must check for null first.
     */
    @SerializedName("mylast_view")
    @Expose
    private String mylast_view;

    public String getMylast_view() {
        return mylast_view;
    }

    @SerializedName("myexpired")
    @Expose
    private String myexpired;

    public String getMyexpired() {
        return myexpired;
    }

    public void setMyexpired(String myexpired) {
        this.myexpired = myexpired;
    }

    /**
     * buy_short, buyer_shortlisted and shortlist_super are three independent keys. Reading one
     * says nothing about the others.
     */
    @SerializedName("buy_short")
    @Expose
    private String buy_short;

    public String getBuy_short() {
        return buy_short;
    }

    /**
     * The *_super fields (shortlist, received, contact, matched, offer, photo request and interest
     * list) each have their own key. A record can hold both a buyer value and a super value for
     * the same kind, and the class never merges them.
     */
    @SerializedName("shortlist_super")
    @Expose
    private String shortlist_super;

    @SerializedName("received_super")
    @Expose
    private String received_super;

    @SerializedName("contact_super")
    @Expose
    private String contact_super;

    @SerializedName("matched_super")
    @Expose
    private String matched_super;

    /**
     * mycars has only a getter, so it cannot be changed after parsing except from inside the
     * class.
     */
    @SerializedName("mycars")
    @Expose
    private String mycars;

    @SerializedName("plan_type")
    @Expose
    private String plan_type;

    @SerializedName("featured_plan")
    @Expose
    private String featured_plan;

    /**
     * city_name, city ("city") and city_id ("city_id") are three separate keys. getCity_name,
     * getCity and getCity_id can therefore disagree or be null independently, and the same holds
     * for state, state_id and state_name.
     */
    @SerializedName("city_name")
    @Expose
    private String city_name;


    /**
     * posted_by ("posted_by") and postedby ("postedby") are two different fields. getPosted_by and
     * getPostedby read different keys, so one can be set while the other is null.
     */
    @SerializedName("posted_by")
    @Expose
    private String posted_by;

    public String getPosted_by() {
        return posted_by;
    }

    /**
     * getCar_reg_state returns whatever the key "property_approved" held. No key named
     * "car_reg_state" appears in this mapping, so renaming the field would not change what it
     * reads.
     */
    @SerializedName("property_approved")
    @Expose
    private String car_reg_state;
    @SerializedName("car_price")
    @Expose
    private String car_price;
    /**
     * The lowercase key "ownership" fills car_reg_year, while "Ownership" fills the
     * Ownership field. Keys that differ only in case map to different fields.
     */
    @SerializedName("ownership")
    @Expose
    private String car_reg_year;
    /**
     * car_body_type is filled from "no_of_floors" and is independent of Body_Type, which is filled
     * from "Body_Type".
     */
    @SerializedName("no_of_floors")
    @Expose
    private String car_body_type;

    /**
     * frontimage, featured_img, image ("image_name"), car_image, gallery and profile_photo are six
     * separate keys. Each getter returns only its own string, with no fallback when that string is
     * null.
     */
    @SerializedName("frontimage")
    @Expose
    private String frontimage;


    /**
     * car_insurance_type, insurance_exp_date, insurance_expire and Insurance ("Insurance") come
     * from four different keys. The date values stay as raw strings, so no parsing or format check
     * happens here.
     */
    @SerializedName("car_insurance_type")
    @Expose
    private String car_insurance_type;

    @SerializedName("insurance_exp_date")
    @Expose
    private String insurance_exp_date;

    @SerializedName("insurance_expire")
    @Expose
    private String insurance_expire;


    /**
     * owner_email is separate from email ("email"). A record can carry one, both or neither, and
     * getOwner_email and getEmail never read each other's key.
     */
    @SerializedName("owner_email")
    @Expose
    private String owner_email;

    @SerializedName("car_number")
    @Expose
    private String car_number;

    /**
     * The key is "sale_type" without the s that the field name has. Only the annotation matters to
     * Gson, and sale_mode ("sale_mode") is a different key.
     */
    @SerializedName("sale_type")
    @Expose
    private String sales_type;

    @SerializedName("sale_mode")
    @Expose
    private String sale_mode;

    /**
     * owner_name, name ("name"), first_name ("first_name") and dealer_comp_name are separate keys.
     * No getter falls back from one to another.
     */
    @SerializedName("owner_name")
    @Expose
    private String owner_name;

    @SerializedName("car_description")
    @Expose
    private String car_description;

    /**
     * mode comes from "prop_mode" and make comes from "property_mode". Swapping these
     * near-identical keys would silently exchange the two values.
     */
    @SerializedName("prop_mode")
    @Expose
    private String mode;

    public String getMode() {
        return mode;
    }


    @SerializedName("property_mode")
    @Expose
    private String make;
    /**
     * model ("model"), carmodel ("property_type"), variant ("variant") and car_variantname
     * ("car_variantname") are four independent fields. getModel and getCarmodel, like getVariant
     * and getCar_variantname, can return different values for one record.
     */
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("variant")
    @Expose
    private String variant;
    /**
     * "price", "car_price" and "carprice" are three independent keys, and none of
     * them falls back to another when absent.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * km_Range keeps the capital R of its key "km_Range", and a key "km_range" would not match it.
     * car_km ("car_km") is a separate field.
     */
    @SerializedName("km_Range")
    @Expose
    private String km_Range;
    /**
     * rental_type is filled from "rentaltype", which has no underscore. JSON that sends
     * "rental_type" leaves this field null.
     */
    @SerializedName("rentaltype")
    @Expose
    private String rental_type;
    @SerializedName("profile_photo")
    @Expose
    private String profile_photo;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    /**
     * The lowercase "phone" fills profile_phone, and "Phone" fills Phone. mobile_number
     * ("mobile_number") and Mobileno ("Mobileno") are two more separate phone keys.
     */
    @SerializedName("phone")
    @Expose
    private String profile_phone;
    @SerializedName("featured_img")
    @Expose
    private String featured_img;
    @SerializedName("gallery")
    @Expose
    private String gallery;

    public String getDealer_comp_name() {
        return dealer_comp_name;
    }

    @SerializedName("dealer_comp_name")
    @Expose
    private String dealer_comp_name;

    /**
     * address ("address") and place_address ("place_address") are separate. door_no, street and
     * place_landmark are further independent parts, and nothing here joins them into one line.
     */
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * type comes from "prop_type" and has no setter, so getType returns only what that key
     * supplied.
     */
    @SerializedName("prop_type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("Mobileno")
    @Expose
    private String Mobileno;
    @SerializedName("postedby")
    @Expose
    private String postedby;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * latitude and longitude stay as strings. Numeric use needs parsing that handles null or
     * non-numeric text. place_map_latitude and place_map_longitude form a second, independent
     * pair.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * breadth, length ("length") and Total_Area are plain text, so no unit or number is checked
     * here. areaunit ("areaunit") is the separate field beside them.
     */
    @SerializedName("breadth")
    @Expose
    private String breadth;
    /**
     * The key "total_area" is lowercase while the field starts with capitals. Gson matches only
     * the key, so JSON sending "Total_Area" leaves this null.
     */
    @SerializedName("total_area")
    @Expose
    private String Total_Area;
    @SerializedName("areaunit")
    @Expose
    private String areaunit;
    /**
     * Gson matches "BHK" in uppercase only, so a lowercase "bhk" in the JSON is ignored.
     */
    @SerializedName("BHK")
    @Expose
    private String BHK;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("Attached")
    @Expose
    private String Attached;
    @SerializedName("noattached")
    @Expose
    private String noattached;
    @SerializedName("Westerntoilet")
    @Expose
    private String Westerntoilet;
    @SerializedName("notoilet")
    @Expose
    private String notoilet;
    @SerializedName("Electricity")
    @Expose
    private String Electricity;
    /**
     * Furnished, Lift and Facing have capitalised field names but lowercase keys. Renaming a field
     * here is harmless to parsing, while changing the annotation changes which JSON key is read.
     */
    @SerializedName("furnished")
    @Expose
    private String Furnished;
    @SerializedName("carparking")
    @Expose
    private String carparking;
    @SerializedName("lift")
    @Expose
    private String Lift;
    @SerializedName("facing")
    @Expose
    private String Facing;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * status is returned by both getStatus and getstatus, so both always agree.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * getProperty returns whatever the key "Car" held. The field name plays no part in which key
     * is read.
     */
    @SerializedName("Car")
    @Expose
    private String Property;
    /**
     * Negotable ("Negotable") and negotiation ("negotiation") are separate keys, so getNegotable
     * and getNegotiation may differ for one record.
     */
    @SerializedName("Negotable")
    @Expose
    private String Negotable;
    /**
     * getPrice_Amount returns the value of "Rent_Amount". It is independent of price, car_price
     * and carprice.
     */
    @SerializedName("Rent_Amount")
    @Expose
    private String Price_Amount;
    @SerializedName("Ownership")
    @Expose
    private String Ownership;
    /**
     * "Property_Age" feeds getProperty_Age, while "property_age" feeds getProperty_age. The
     * two differ only in case.
     */
    @SerializedName("Property_Age")
    @Expose
    private String Property_Age;
    @SerializedName("PPA")
    @Expose
    private String PPA;
    /**
     * getOwner returns the value of "bank_loan". bank ("bank") is a separate field with its own
     * key.
     */
    @SerializedName("bank_loan")
    @Expose
    private String Owner;
    @SerializedName("bank")
    @Expose
    private String bank;
    @SerializedName("merchant_key")
    @Expose
    private String merchant_key;
    @SerializedName("salt")
    @Expose
    private String salt;
    @SerializedName("removed")
    @Expose
    private String removed;

    public String getRemoved() {
        return removed;
    }

    @SerializedName("Age")
    @Expose
    private String Age;
    @SerializedName("Phone")
    @Expose
    private String Phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * getId returns the value of "ppc_id". Serialising this object writes the value back under
     * "ppc_id", not "id".
     */
    @SerializedName("ppc_id")
    @Expose
    private String id;
    @SerializedName("length")
    @Expose
    private String length;


    public String getProperty_age() {
        return property_age;
    }

    public void setProperty_age(String property_age) {
        this.property_age = property_age;
    }

    /**
     * The blank line does not detach the two annotations above. They still apply to the field
     * declared below it.
     */
    @SerializedName("property_age")
    @Expose

    private String property_age;

    public String getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }

    /**
     * carmodel is filled from "property_type", while type comes from "prop_type".
     */
    @SerializedName("property_type")
    @Expose
    private String carmodel;

    public String getAdvance() {
        return Advance;
    }

    public void setAdvance(String advance) {
        Advance = advance;
    }

    @SerializedName("Advance")
    @Expose
    private String Advance;


    public String getInsurance() {
        return Insurance;
    }

    public void setInsurance(String insurance) {
        Insurance = insurance;
    }

    @SerializedName("Insurance")
    @Expose
    private String Insurance;

    public String getBody_Type() {
        return Body_Type;
    }

    public void setBody_Type(String body_Type) {
        Body_Type = body_Type;
    }

    @SerializedName("Body_Type")
    @Expose
    private String Body_Type;

    public String getVehicle_Type() {
        return Vehicle_Type;
    }

    public void setVehicle_Type(String vehicle_Type) {
        Vehicle_Type = vehicle_Type;
    }

    @SerializedName("Vehicle_Type")
    @Expose
    private String Vehicle_Type;

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    /**
     * fuel is filled only from the capitalised key "Fuel". A lowercase "fuel" in the JSON is
     * ignored.
     */
    @SerializedName("Fuel")
    @Expose
    private String fuel;

    public String getRegtype() {
        return regtype;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }

    /**
     * regtype reads "reg_type", with an underscore the field name lacks.
     */
    @SerializedName("reg_type")
    @Expose
    private String regtype;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKm_Range() {
        return km_Range;
    }

    public void setKm_Range(String km_Range) {
        this.km_Range = km_Range;
    }

    public String getRental_type() {
        return rental_type;
    }

    public void setRental_type(String rental_type) {
        this.rental_type = rental_type;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getProfile_phone() {
        return profile_phone;
    }

    public void setProfile_phone(String profile_phone) {
        this.profile_phone = profile_phone;
    }

    public String getFeatured_img() {
        return featured_img;
    }

    public void setFeatured_img(String featured_img) {
        this.featured_img = featured_img;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileno() {
        return Mobileno;
    }

    public void setMobileno(String mobileno) {
        Mobileno = mobileno;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getFeatured_plan() {
        return featured_plan;
    }

    public void setFeatured_plan(String featured_plan) {
        this.featured_plan = featured_plan;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public String getTotal_Area() {
        return Total_Area;
    }

    public void setTotal_Area(String total_Area) {
        Total_Area = total_Area;
    }

    public String getAreaunit() {
        return areaunit;
    }

    public void setAreaunit(String areaunit) {
        this.areaunit = areaunit;
    }

    public String getBHK() {
        return BHK;
    }

    public void setBHK(String BHK) {
        this.BHK = BHK;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getAttached() {
        return Attached;
    }

    public void setAttached(String attached) {
        Attached = attached;
    }

    public String getNoattached() {
        return noattached;
    }

    public void setNoattached(String noattached) {
        this.noattached = noattached;
    }

    public String getWesterntoilet() {
        return Westerntoilet;
    }

    public void setWesterntoilet(String westerntoilet) {
        Westerntoilet = westerntoilet;
    }

    public String getNotoilet() {
        return notoilet;
    }

    public void setNotoilet(String notoilet) {
        this.notoilet = notoilet;
    }

    public String getElectricity() {
        return Electricity;
    }

    public void setElectricity(String electricity) {
        Electricity = electricity;
    }

    public String getFurnished() {
        return Furnished;
    }

    public void setFurnished(String furnished) {
        Furnished = furnished;
    }

    public String getCarparking() {
        return carparking;
    }

    public void setCarparking(String carparking) {
        this.carparking = carparking;
    }

    public String getLift() {
        return Lift;
    }

    public void setLift(String lift) {
        Lift = lift;
    }

    public String getFacing() {
        return Facing;
    }

    public void setFacing(String facing) {
        Facing = facing;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public String getNegotable() {
        return Negotable;
    }

    public void setNegotable(String negotable) {
        Negotable = negotable;
    }

    public String getPrice_Amount() {
        return Price_Amount;
    }

    public void setPrice_Amount(String price_Amount) {
        Price_Amount = price_Amount;
    }

    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String ownership) {
        Ownership = ownership;
    }

    public String getProperty_Age() {
        return Property_Age;
    }

    public void setProperty_Age(String property_Age) {
        Property_Age = property_Age;
    }

    public String getPPA() {
        return PPA;
    }

    public void setPPA(String PPA) {
        this.PPA = PPA;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getstatus() {
        return status;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    @SerializedName("Color")
    @Expose
    private String Color;

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    @SerializedName("transmission")
    @Expose
    private String transmission;

    /**
     * years ("years") and car_reg_year ("ownership") are separate fields. Neither is derived from
     * the other.
     */
    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    @SerializedName("years")
    @Expose
    private String years;

    public String getBest_time_to_call() {
        return best_time_to_call;
    }

    /**
     * best_time_to_call is kept as whatever text the JSON sent, with no time parsing, and it has
     * no setter.
     */
    @SerializedName("best_time_to_call")
    @Expose
    private String best_time_to_call;

    public String getMerchant_key() {
        return merchant_key;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getInsurance_expire() {
        return insurance_expire;
    }

    public void setInsurance_expire(String insurance_expire) {
        this.insurance_expire = insurance_expire;
    }


    public String getCar_transmission() {
        return car_transmission;
    }

    /**
     * car_transmission is filled from "bedroom", while transmission comes from
     * "transmission". getCar_transmission and getTransmission therefore read two different keys.
     */
    @SerializedName("bedroom")
    @Expose
    private String car_transmission;

    // Reads car_color (mapped from "western"); setColor writes the separate Color field.
    public String getColor() {
        return car_color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    /**
     * fuel_type is filled from "area_unit". It is separate from fuel ("Fuel") and from
     * areaunit ("areaunit"), so the three getters can return different values for one record.
     */
    @SerializedName("area_unit")
    @Expose
    private String fuel_type;

    public String getMobile_number() {
        return mobile_number;
    }

    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;



    /**
     * image is filled from "image_name". getImage has no setter, so the value changes only through
     * parsing.
     */
    @SerializedName("image_name")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }


    public String getCarprice() {
        return carprice;
    }

    public void setCarprice(String carprice) {
        this.carprice = carprice;
    }

    @SerializedName("carprice")
    @Expose
    private String carprice;

    public String getAlternate_phone() {
        return alternate_phone;
    }

    public void setAlternate_phone(String alternate_phone) {
        this.alternate_phone = alternate_phone;
    }

    /**
     * getAlternate_phone returns the value of "alt_mobile_number". alt_country_code and
     * country_code are separate keys, and nothing here joins a code and a number into one string.
     */
    @SerializedName("alt_mobile_number")
    @Expose
    private String alternate_phone;

    public String getAlt_country_code() {
        return alt_country_code;
    }

    public void setAlt_country_code(String alt_country_code) {
        this.alt_country_code = alt_country_code;
    }

    @SerializedName("alt_country_code")
    @Expose
    private String alt_country_code;


    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    @SerializedName("offer")
    @Expose
    private String offer;

    /**
     * my_interest_buyerlist and my_interest_buyerlist_super come from two keys. Setting one
     * through its setter leaves the other untouched.
     */
    public String getMy_interest_buyerlist() {
        return my_interest_buyerlist;
    }

    public void setMy_interest_buyerlist(String my_interest_buyerlist) {
        this.my_interest_buyerlist = my_interest_buyerlist;
    }

    @SerializedName("my_interest_buyerlist")
    @Expose
    private String my_interest_buyerlist;




    public String getOffer_super() {
        return offer_super;
    }

    public void setOffer_super(String offer_super) {
        this.offer_super = offer_super;
    }

    @SerializedName("offer_super")
    @Expose
    private String offer_super;

    public String getMy_interest_buyerlist_super() {
        return my_interest_buyerlist_super;
    }

    public void setMy_interest_buyerlist_super(String my_interest_buyerlist_super) {
        this.my_interest_buyerlist_super = my_interest_buyerlist_super;
    }

    @SerializedName("my_interest_buyerlist_super")
    @Expose
    private String my_interest_buyerlist_super;

    public String getPhoto_request_super() {
        return photo_request_super;
    }

    public void setPhoto_request_super(String photo_request_super) {
        this.photo_request_super = photo_request_super;
    }

    public String getPhoto_request() {
        return photo_request;
    }

    public void setPhoto_request(String photo_request) {
        this.photo_request = photo_request;
    }

    @SerializedName("photo_request")
    @Expose
    private String photo_request;


    public String getPlace_landmark() {
        return place_landmark;
    }

    public String getStreet() {
        return street;
    }

    public String getDoor_no() {
        return door_no;
    }

    public String getPlace_map_latitude() {
        return place_map_latitude;
    }

    public String getPlace_map_longitude() {
        return place_map_longitude;
    }

    public String getPlace_address() {
        return place_address;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    /**
     * place_landmark is filled from "nagar". landmark is a separate field filled from
     * "landmark".
     */
    @SerializedName("nagar")
    @Expose
    private String place_landmark;

    /**
     * These location fields are declared in a different order than their getters, which changes
     * nothing: Gson matches by key, not by position.
     */
    @SerializedName("place_map_longitude")
    @Expose
    private String place_map_longitude;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("door_no")
    @Expose
    private String door_no;

    @SerializedName("place_map_latitude")
    @Expose
    private String place_map_latitude;

    @SerializedName("place_address")
    @Expose
    private String place_address;

    @SerializedName("city_id")
    @Expose
    private String city_id;

    @SerializedName("state_id")
    @Expose
    private String state_id;

    @SerializedName("state_name")
    @Expose
    private String state_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    @Expose
    private String title;

    public String getCar_km() {
        return car_km;
    }

    @SerializedName("car_km")
    @Expose
    private String car_km;


    public String getCar_color() {
        return car_color;
    }

    /**
     * car_color is filled from the key "western", which is unrelated to "Westerntoilet",
     * because Gson matches keys case-sensitively and as whole names. Both getCar_color and
     * getColor return this field.
     */
    @SerializedName("western")
    @Expose
    private String car_color;


    public String getCar_variantname() {
        return car_variantname;
    }

    public void setCar_variantname(String car_variantname) {
        this.car_variantname = car_variantname;
    }

    @SerializedName("car_variantname")
    @Expose
    private String car_variantname;

    /**
     * car_park ("car_park") and carparking ("carparking") are two independent keys, and
     * getCar_park has no setter.
     */
    public String getCar_park() {
        return car_park;
    }

    @SerializedName("car_park")
    @Expose
    private String car_park;

    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    @SerializedName("car_image")
    @Expose
    private String car_image;

    public String getBuyer_shortlisted() {
        return buyer_shortlisted;
    }

    @SerializedName("buyer_shortlisted")
    @Expose
    private String buyer_shortlisted;

    public String getSales_type() {
        return sales_type;
    }

    public String getSale_mode() {
        return sale_mode;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getCar_description() {
        return car_description;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getOwner_email() {
        return owner_email;
    }

    public String getInsurance_exp_date() {
        return insurance_exp_date;
    }

    public String getCar_insurance_type() {
        return car_insurance_type;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getFrontimage() {
        return frontimage;
    }

    public void setFrontimage(String frontimage) {
        this.frontimage = frontimage;
    }

    public String getCar_body_type() {
        return car_body_type;
    }

    public String getCar_reg_year() {
        return car_reg_year;
    }

    public String getCar_price() {
        return car_price;
    }

    public String getCar_reg_state() {
        return car_reg_state;
    }

    public String getPhoto_request_buyer() {
        return photo_request_buyer;
    }

    public void setPhoto_request_buyer(String photo_request_buyer) {
        this.photo_request_buyer = photo_request_buyer;
    }

    public String getOffer_seller() {
        return offer_seller;
    }

    public void setOffer_seller(String offer_seller) {
        this.offer_seller = offer_seller;
    }

    @SerializedName("offer_seller")
    @Expose
    private String offer_seller ;

    /**
     * The counts count, buyer_count, car_count and buyer_viwed_count are strings. A JSON number 3
     * arrives as "3", so arithmetic needs parsing, and an absent key gives null rather than "0".
     */
    @SerializedName("count")
    @Expose
    private String count ;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBuyer_count() {
        return buyer_count;
    }

    public void setBuyer_count(String buyer_count) {
        this.buyer_count = buyer_count;
    }

    @SerializedName("buyer_count")
    @Expose
    private String buyer_count ;

    public String getCar_count() {
        return car_count;
    }

    public void setCar_count(String car_count) {
        this.car_count = car_count;
    }

    @SerializedName("car_count")
    @Expose
    private String car_count ;

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    /**
     * country_code is separate from alt_country_code. Each pairs with a different phone field only
     * by caller convention, since no code here links them.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code ;

    public String getBuyer_viwed_count() {
        return buyer_viwed_count;
    }

    public void setBuyer_viwed_count(String buyer_viwed_count) {
        this.buyer_viwed_count = buyer_viwed_count;
    }

    @SerializedName("buyer_viwed_count")
    @Expose
    private String buyer_viwed_count;

    public String getBuyer_viwed_seller() {
        return buyer_viwed_seller;
    }

    public void setBuyer_viwed_seller(String buyer_viwed_seller) {
        this.buyer_viwed_seller = buyer_viwed_seller;
    }

    @SerializedName("buyer_viwed_seller")
    @Expose
    private String buyer_viwed_seller;

    public String getReceived_super() {
        return received_super;
    }

    public void setReceived_super(String received_super) {
        this.received_super = received_super;
    }

    public String getMatched_super() {
        return matched_super;
    }

    public void setMatched_super(String matched_super) {
        this.matched_super = matched_super;
    }

    public String getContact_super() {
        return contact_super;
    }

    public void setContact_super(String contact_super) {
        this.contact_super = contact_super;
    }

    public String getShortlist_super() {
        return shortlist_super;
    }

    public void setShortlist_super(String shortlist_super) {
        this.shortlist_super = shortlist_super;
    }

    public String getMycars() {
        return mycars;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    /**
     * car_status ("car_status") is independent of status ("status"), so getCar_status and
     * getStatus read different keys.
     */
    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

    @SerializedName("car_status")
    @Expose
    private String car_status;

    /**
     * negotiation is the last field mapped. A new field only needs its own unique key and both
     * annotations to be filled on parse.
     */
    public String getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }


    @SerializedName("negotiation")
    @Expose
    private String negotiation;



}
