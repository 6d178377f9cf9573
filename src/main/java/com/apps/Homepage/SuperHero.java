/*
 * Holds one list row as plain strings, with a getter and setter per field apart from featured,
 * homecall and requestCount, which have only one of the two. Nothing is parsed or checked: a
 * setter stores what it is given, including null, and a getter returns it unchanged, so a field
 * nobody set reads as null. Search_data_MainActivity.parseData fills id, p_title, ppc_price,
 * years, postedby, variant, fuel, get_select_car_body, reg_state and ppc_image, in that order, and
 * sets no other field.
 */
package com.apps.Homepage;

/**
 * One row of a list screen. The list parsers fill it from the server's JSON and the card adapters
 * read it back; every value is kept as the text the server sent.
 */
public class SuperHero {
    private String activation_date;
    private String ads_type;
    private String advance;
    private String asst_id;
    private String bhk;
    private String car_code;
    /**
     * parseData does not fill this field: the JSON "car_image" value goes to ppc_image instead.
     */
    private String car_image;
    private String car_owner;
    private String car_status;
    private String car_view;
    private String city;
    private String count;
    private String date;
    private String demo_number;
    private String details_model;
    private String email;
    private String expiry_date;
    private String fav;
    private String featured;
    private String floor;
    /**
     * parseData reads this from the capitalised JSON key "Fuel", not "fuel".
     */
    private String fuel;
    /**
     * parseData reads this from the JSON key of the same name.
     */
    private String get_select_car_body;
    private String getid;
    private String given_interest;
    private String h_number;
    private String home_km;
    private String home_make;
    private String home_model;
    private String homecall;
    /**
     * parseData reads this from the JSON key "id", the first key it reads for each row.
     */
    private String id;
    private String merchant_key;
    private String mobile;
    private String name;
    private String negotiation;
    private String notiimage;
    private String offer;
    private String owner;
    private String owner_no;
    private String p_area;
    private String p_area1;
    private String p_getgallery;
    private String p_getid;
    /**
     * parseData reads this from the JSON key "title".
     */
    private String p_title;
    /**
     * A field of this row only; Search_data_MainActivity keeps its own phone field for the request
     * URL.
     */
    private String phone;
    private String plan_amount;
    private String plan_name;
    /**
     * parseData reads this from the JSON key "postedby".
     */
    private String postedby;
    /**
     * parseData does not fill this field; rows from it carry their key in id.
     */
    private String ppc_id;
    /**
     * parseData reads this from the JSON key "car_image", the last key it reads.
     */
    private String ppc_image;
    /**
     * parseData reads this from the JSON key "price" and keeps it as text.
     */
    private String ppc_price;
    private String ppc_price2;
    private String prop_type;
    private String prop_type1;
    /**
     * parseData reads this from the JSON key "regstate".
     */
    private String reg_state;
    private String removeid;
    /**
     * A string field of the row, separate from the int page counter in Search_data_MainActivity.
     */
    private String requestCount;
    private String rowid;
    private String salt;
    /**
     * A field of the row, separate from the search_data filter string kept by
     * Search_data_MainActivity.
     */
    private String search_data;
    private String show_area;
    private String show_date;
    private String show_pricemax;
    private String show_pricemin;
    private String show_prop;
    private String show_rentaltype;
    private String soldout;
    private String status;
    private String time;
    /**
     * parseData reads this from the JSON key "variant".
     */
    private String variant;
    private String view;
    private String visted;
    /**
     * parseData reads this from the JSON key "years".
     */
    private String years;

    /**
     * Getters return the stored string itself, or null when it was never set; none supplies a
     * default.
     */
    public String getActivation_date() {
        return activation_date;
    }

    /**
     * Setters store the reference as given, with no trimming, null check or format check.
     */
    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getAsst_id() {
        return asst_id;
    }

    public void setAsst_id(String asst_id) {
        this.asst_id = asst_id;
    }

    public String getBhk() {
        return bhk;
    }

    public void setBhk(String bhk) {
        this.bhk = bhk;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    public String getCar_owner() {
        return car_owner;
    }

    public void setCar_owner(String car_owner) {
        this.car_owner = car_owner;
    }

    public String getCar_status() {
        return car_status;
    }

    public void setCar_status(String car_status) {
        this.car_status = car_status;
    }

    public String getCar_view() {
        return car_view;
    }

    public void setCar_view(String car_view) {
        this.car_view = car_view;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDemo_number() {
        return demo_number;
    }

    public void setDemo_number(String demo_number) {
        this.demo_number = demo_number;
    }

    public String getDetails_model() {
        return details_model;
    }

    public void setDetails_model(String details_model) {
        this.details_model = details_model;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Its setter, setExpiry_date, sits at the end of the class.
     */
    public String getExpiry_date() {
        return expiry_date;
    }

    public String getFav() {
        return fav;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    /**
     * The class has no setter for featured and assigns it nowhere.
     */
    public String getFeatured() {
        return featured;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Null when a row's JSON lacked "Fuel" or any key parseData reads before it (id, title, price,
     * years, postedby, variant), since parsing of that row stops at the first missing key.
     */
    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getGet_select_car_body() {
        return get_select_car_body;
    }

    public void setGet_select_car_body(String get_select_car_body) {
        this.get_select_car_body = get_select_car_body;
    }

    public String getGetid() {
        return getid;
    }

    public void setGetid(String getid) {
        this.getid = getid;
    }

    public String getGiven_interest() {
        return given_interest;
    }

    public void setGiven_interest(String given_interest) {
        this.given_interest = given_interest;
    }

    public String getH_number() {
        return h_number;
    }

    public void setH_number(String h_number) {
        this.h_number = h_number;
    }

    public String getHome_km() {
        return home_km;
    }

    public void setHome_km(String home_km) {
        this.home_km = home_km;
    }

    public String getHome_make() {
        return home_make;
    }

    public void setHome_make(String home_make) {
        this.home_make = home_make;
    }

    public String getHome_model() {
        return home_model;
    }

    public void setHome_model(String home_model) {
        this.home_model = home_model;
    }

    /**
     * The class has no getter for homecall.
     */
    public void setHomecall(String homecall) {
        this.homecall = homecall;
    }

    /**
     * For a row from parseData this is null only when its JSON had no "id"; in that case every
     * other field of the row is null too.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchant_key() {
        return merchant_key;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }

    public String getNotiimage() {
        return notiimage;
    }

    public void setNotiimage(String notiimage) {
        this.notiimage = notiimage;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner_no() {
        return owner_no;
    }

    public void setOwner_no(String owner_no) {
        this.owner_no = owner_no;
    }

    public String getP_area() {
        return p_area;
    }

    public void setP_area(String p_area) {
        this.p_area = p_area;
    }

    public String getP_area1() {
        return p_area1;
    }

    public void setP_area1(String p_area1) {
        this.p_area1 = p_area1;
    }

    public String getP_getgallery() {
        return p_getgallery;
    }

    public void setP_getgallery(String p_getgallery) {
        this.p_getgallery = p_getgallery;
    }

    public String getP_getid() {
        return p_getid;
    }

    public void setP_getid(String p_getid) {
        this.p_getid = p_getid;
    }

    /**
     * For a row from parseData this is null when "id" or "title" was missing from the JSON.
     */
    public String getP_title() {
        return p_title;
    }

    /**
     * parseData passes the JSON "title" value here.
     */
    public void setP_title(String p_title) {
        this.p_title = p_title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlan_amount() {
        return plan_amount;
    }

    public void setPlan_amount(String plan_amount) {
        this.plan_amount = plan_amount;
    }

    /**
     * Its setter, setPlan_name, sits at the end of the class.
     */
    public String getPlan_name() {
        return plan_name;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getPpc_id() {
        return ppc_id;
    }

    public void setPpc_id(String ppc_id) {
        this.ppc_id = ppc_id;
    }

    /**
     * For a row from parseData this is null when "car_image" or any of the nine keys read before
     * it was missing.
     */
    public String getPpc_image() {
        return ppc_image;
    }

    public void setPpc_image(String ppc_image) {
        this.ppc_image = ppc_image;
    }

    /**
     * Returned as the server sent it; price ordering in the list subclasses is asked of the server
     * by their sort parameter, not computed from this value.
     */
    public String getPpc_price() {
        return ppc_price;
    }

    /**
     * parseData passes the JSON "price" value here unchanged.
     */
    public void setPpc_price(String ppc_price) {
        this.ppc_price = ppc_price;
    }

    public String getPpc_price2() {
        return ppc_price2;
    }

    public void setPpc_price2(String ppc_price2) {
        this.ppc_price2 = ppc_price2;
    }

    public String getProp_type() {
        return prop_type;
    }

    public void setProp_type(String prop_type) {
        this.prop_type = prop_type;
    }

    public String getProp_type1() {
        return prop_type1;
    }

    public void setProp_type1(String prop_type1) {
        this.prop_type1 = prop_type1;
    }

    public String getReg_state() {
        return reg_state;
    }

    /**
     * parseData passes the JSON "regstate" value here.
     */
    public void setReg_state(String reg_state) {
        this.reg_state = reg_state;
    }

    public String getRemoveid() {
        return removeid;
    }

    public void setRemoveid(String removeid) {
        this.removeid = removeid;
    }

    /**
     * The class has no getter for requestCount.
     */
    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    /**
     * Returns this row's own search_data, not a filter used for any request in the shown code.
     */
    public String getSearch_data() {
        return search_data;
    }

    public void setSearch_data(String search_data) {
        this.search_data = search_data;
    }

    public String getShow_area() {
        return show_area;
    }

    public void setShow_area(String show_area) {
        this.show_area = show_area;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public String getShow_pricemax() {
        return show_pricemax;
    }

    public void setShow_pricemax(String show_pricemax) {
        this.show_pricemax = show_pricemax;
    }

    public String getShow_pricemin() {
        return show_pricemin;
    }

    public void setShow_pricemin(String show_pricemin) {
        this.show_pricemin = show_pricemin;
    }

    public String getShow_prop() {
        return show_prop;
    }

    public void setShow_prop(String show_prop) {
        this.show_prop = show_prop;
    }

    public String getShow_rentaltype() {
        return show_rentaltype;
    }

    public void setShow_rentaltype(String show_rentaltype) {
        this.show_rentaltype = show_rentaltype;
    }

    public String getSoldout() {
        return soldout;
    }

    public void setSoldout(String soldout) {
        this.soldout = soldout;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * Returns the String field view, not an Android View.
     */
    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    /**
     * The field name is kept as spelled, visted.
     */
    public String getVisted() {
        return visted;
    }

    public void setVisted(String visted) {
        this.visted = visted;
    }

    /**
     * For a row from parseData this is null when "years" or any key read before it was missing.
     */
    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    /**
     * Pairs with getExpiry_date above.
     */
    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    /**
     * Pairs with getPlan_name above.
     */
    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
}
