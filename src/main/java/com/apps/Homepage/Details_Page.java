/*
 * Holds one listing record as Gson maps it from JSON. Each private field carries a @SerializedName
 * key, and Gson fills the fields by reflection, so the getters and setters serve only app code
 * that reads or changes the record afterwards. Every field is a String, and a key missing from the
 * JSON leaves its field null. Many Java names differ from their JSON keys, so find a value's
 * source by the annotation on its field rather than by its getter name. Every field is marked
 * @Expose, so the mapping stays the same whether or not the Gson instance excludes unexposed
 * fields.
 */
package com.apps.Homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details_Page {
    /**
     * Returns the value of the JSON key property_image, not a key named after cars.
     */
    public String getCar_image() {
        return car_image;

    }


    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    /**
     * There is no setter, so car_description is set only when Gson parses the description key;
     * otherwise it stays null.
     */
    public String getCar_description() {
        return car_description;
    }

    /**
     * Returns the gallery string exactly as received, because nothing in this class splits it into
     * separate image names.
     */
    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getVehicle_Type() {
        return Vehicle_Type;
    }

    public void setVehicle_Type(String vehicle_Type) {
        Vehicle_Type = vehicle_Type;
    }

    /**
     * Reads car_km as text, so any numeric comparison needs the caller to parse it and to handle
     * null.
     */
    public String getKm_Range() {
        return km_Range;
    }

    public void setKm_Range(String km_Range) {
        this.km_Range = km_Range;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    /**
     * puc_car and puc_owner_phone are filled from the keys ppc_car and ppc_owner_phone, so the
     * Java names are spelled differently from the JSON keys.
     */
    public String getPuc_car() {
        return puc_car;
    }

    public void setPuc_car(String puc_car) {
        this.puc_car = puc_car;
    }

    public String getPuc_owner_phone() {
        return puc_owner_phone;
    }

    public void setPuc_owner_phone(String puc_owner_phone) {
        this.puc_owner_phone = puc_owner_phone;
    }

    public String getProperty_approved() {
        return property_approved;
    }

    public void setProperty_approved(String property_approved) {
        this.property_approved = property_approved;
    }

    public String getAlt_country_code() {
        return alt_country_code;
    }

    public void setAlt_country_code(String alt_country_code) {
        this.alt_country_code = alt_country_code;
    }

    /**
     * Owner holds the JSON key bedroom, so this getter returns that value and not an owner name.
     */
    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getPlace_landmark() {
        return place_landmark;
    }

    public void setPlace_landmark(String place_landmark) {
        this.place_landmark = place_landmark;
    }

    public String getInsurance() {
        return Insurance;
    }

    public void setInsurance(String insurance) {
        Insurance = insurance;
    }

    /**
     * Returns the value of car_reg_state. Likewise, years is filled from car_reg_year.
     */
    public String getReg_type() {
        return reg_type;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    /**
     * There is no setter, so submit_date changes only through Gson parsing the submit_date key.
     */
    public String getSubmit_date() {
        return submit_date;
    }

    public String getBody_Type() {
        return Body_Type;
    }

    public void setBody_Type(String body_Type) {
        Body_Type = body_Type;
    }

    /**
     * price, Price_Amount, price_min and price_max are four separate JSON keys held in four
     * fields. Nothing here converts between them or checks that min is below max.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCar_title() {
        return car_title;
    }

    public void setCar_title(String car_title) {
        this.car_title = car_title;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getAlternate_phone() {
        return alternate_phone;
    }

    public void setAlternate_phone(String alternate_phone) {
        this.alternate_phone = alternate_phone;
    }

    /**
     * make is filled from property_mode and model from property_type, so these two getters return
     * the listing's mode and type strings.
     */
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

    public String getFuel() {
        return Fuel;
    }

    public void setFuel(String fuel) {
        Fuel = fuel;
    }

    /**
     * getId and getBa_id are crossed against their JSON keys. getId returns ppc_id, and getBa_id
     * returns the record's plain id key. A caller that wants the server's id must use getBa_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBa_id() {
        return ba_id;
    }

    public void setBa_id(String ba_id) {
        this.ba_id = ba_id;
    }

    /**
     * Mobileno comes from owner_phone. Together with country_code, it forms the main contact
     * number, while alternate_phone and alt_country_code hold the second one.
     */
    public String getMobileno() {
        return Mobileno;
    }

    public void setMobileno(String mobileno) {
        Mobileno = mobileno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * address is filled from best_time_to_call, so this getter returns that value. The location
     * parts live in door, street, nagar, city and pincode.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * latitude and longitude arrive as strings from place_map_latitude and place_map_longitude.
     * Turning them into numbers means parsing, and Double.parseDouble throws on null or
     * non-numeric text.
     */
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

    /**
     * Property is filled from the key Car, with a capital C.
     */
    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String ownership) {
        Ownership = ownership;
    }

    public String getPrice_Amount() {
        return Price_Amount;
    }

    public void setPrice_Amount(String price_Amount) {
        Price_Amount = price_Amount;
    }

    /**
     * Negotable and negotiation come from two different keys, Negotable and negotiation, and can
     * hold different values.
     */
    public String getNegotable() {
        return Negotable;
    }

    public void setNegotable(String negotable) {
        Negotable = negotable;
    }

    public String getProperty_Age() {
        return Property_Age;
    }

    public void setProperty_Age(String property_Age) {
        Property_Age = property_Age;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getSale_mode() {
        return sale_mode;
    }

    public void setSale_mode(String sale_mode) {
        this.sale_mode = sale_mode;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getTotal_area_min() {
        return total_area_min;
    }

    public void setTotal_area_min(String total_area_min) {
        this.total_area_min = total_area_min;
    }

    public String getReq_area() {
        return req_area;
    }

    public void setReq_area(String req_area) {
        this.req_area = req_area;
    }

    /**
     * PPA is read from a key that is also spelled PPA, so the Java name matches the JSON key
     * exactly.
     */
    public String getPPA() {
        return PPA;
    }

    public void setPPA(String PPA) {
        this.PPA = PPA;
    }

    public String getNegotiation() {
        return negotiation;
    }

    public void setNegotiation(String negotiation) {
        this.negotiation = negotiation;
    }

    /**
     * Total_Area comes from total_area as a bare figure. Its unit arrives separately under
     * area_unit, while total_area_min and req_area are distinct keys of their own.
     */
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

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getBHK() {
        return BHK;
    }

    public void setBHK(String BHK) {
        this.BHK = BHK;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    /**
     * floor is filled from no_of_floors.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFacing() {
        return Facing;
    }

    public void setFacing(String facing) {
        Facing = facing;
    }

    public String getFurnished() {
        return Furnished;
    }

    public void setFurnished(String furnished) {
        Furnished = furnished;
    }

    /**
     * attached/noattached and western/notoilet are four independent keys held in four fields. No
     * field here is derived from another.
     */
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

    /**
     * carparking is filled from car_park, and Lift from lift.
     */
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

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getBreadth() {
        return breadth;
    }

    public void setBreadth(String breadth) {
        this.breadth = breadth;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getActivation_date() {
        return activation_date;
    }

    public void setActivation_date(String activation_date) {
        this.activation_date = activation_date;
    }

    public String getElectricity() {
        return Electricity;
    }

    public void setElectricity(String electricity) {
        Electricity = electricity;
    }

    /**
     * total_view comes from total_views as text, so a count shown or compared must be parsed by
     * the caller.
     */
    public String getTotal_view() {
        return total_view;
    }

    public void setTotal_view(String total_view) {
        this.total_view = total_view;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * getArea returns the state key, while getArea1 returns the area key. Swapping them would show
     * state where area is expected.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea1() {
        return area1;
    }

    public void setArea1(String area1) {
        this.area1 = area1;
    }

    public String getNagar() {
        return nagar;
    }

    public void setNagar(String nagar) {
        this.nagar = nagar;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * landmark and place_landmark come from two separate keys, landmark and place_landmark.
     */
    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;

    }

    /**
     * featured_img keeps the same name in Java and JSON, unlike the main image, which is read from
     * property_image into car_image.
     */
    public String getFeatured_img() {
        return featured_img;
    }

    public void setFeatured_img(String featured_img) {
        this.featured_img = featured_img;
    }

    @SerializedName("property_image")
    @Expose
    private String car_image;

    @SerializedName("fuel_type")
    @Expose
    private String Fuel;

    /**
     * The crossing of id and ppc_id starts here: the JSON id goes into ba_id, and ppc_id goes into
     * id.
     */
    @SerializedName("id")
    @Expose
    private String ba_id;

    @SerializedName("ppc_id")
    @Expose
    private String id;

    @SerializedName("property_mode")
    @Expose
    private String make;

    @SerializedName("property_type")
    @Expose
    private String model;

    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("bank_loan")
    @Expose
    private String bank;

    @SerializedName("featured_img")
    @Expose
    private String featured_img;


    @SerializedName("PPA")
    @Expose
    private String PPA;

    @SerializedName("negotiation")
    @Expose
    private String negotiation;

    @SerializedName("property_approved")
    @Expose
    private String property_approved;

    @SerializedName("expired_date")
    @Expose
    private String expired_date;

    @SerializedName("req_area")
    @Expose
    private String req_area;

    @SerializedName("total_area_min")
    @Expose
    private String total_area_min;

    /**
     * The JSON key description fills car_description.
     */
    @SerializedName("description")
    @Expose
    private String car_description;

    @SerializedName("price_min")
    @Expose
    private String price_min;

    @SerializedName("price_max")
    @Expose
    private String price_max;

    @SerializedName("breadth")
    @Expose
    private String breadth;

    @SerializedName("length")
    @Expose
    private String length;


    @SerializedName("vehicle_type")
    @Expose
    private String Vehicle_Type;

    @SerializedName("car_km")
    @Expose
    private String km_Range;

    @SerializedName("car_transmission")
    @Expose
    private String transmission;

    @SerializedName("car_variantname")
    @Expose
    private String variant;

    @SerializedName("car_color")
    @Expose
    private String Color;

    @SerializedName("ppc_car")
    @Expose
    private String puc_car;


    @SerializedName("ppc_owner_phone")
    @Expose
    private String puc_owner_phone;


    @SerializedName("car_insurance_type")
    @Expose
    private String Insurance;

    @SerializedName("car_reg_state")
    @Expose
    private String reg_type;

    @SerializedName("car_body_type")
    @Expose
    private String Body_Type;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("car_title")
    @Expose
    private String car_title;

    @SerializedName("owner_phone")
    @Expose
    private String Mobileno;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Gson matches keys case-sensitively, so the JSON must spell Car with a capital C. The same
     * applies to Price_Amount, Negotable and Electricity.
     */
    @SerializedName("Car")
    @Expose
    private String Property;
    @SerializedName("ownership")
    @Expose
    private String Ownership;

    @SerializedName("Price_Amount")
    @Expose
    private String Price_Amount;

    @SerializedName("Negotable")
    @Expose
    private String Negotable;

    @SerializedName("property_age")
    @Expose
    private String Property_Age;

    @SerializedName("sale_type")
    @Expose
    private String sale_type;

    @SerializedName("sale_mode")
    @Expose
    private String sale_mode;




    @SerializedName("created_date")
    @Expose
    private String created_date;

    @SerializedName("alt_country_code")
    @Expose
    private String alt_country_code;

    @SerializedName("alt_mobile_number")
    @Expose
    private String alternate_phone;

    /**
     * longitude is declared before latitude, but Gson matches by key name, so the order of the
     * fields does not affect parsing.
     */
    @SerializedName("place_map_longitude")
    @Expose
    private String longitude;
    @SerializedName("place_map_latitude")
    @Expose
    private String latitude;

    /**
     * The key best_time_to_call fills address.
     */
    @SerializedName("best_time_to_call")
    @Expose
    private String address;

    @SerializedName("submit_date")
    @Expose
    private String submit_date;
    @SerializedName("area")
    @Expose
    private String area1;

    @SerializedName("total_area")
    @Expose
    private String Total_Area;

    @SerializedName("area_unit")
    @Expose
    private String areaunit;

    @SerializedName("plan_name")
    @Expose
    private String plan_name; /// plan


    @SerializedName("bhk")
    @Expose
    private String BHK;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("no_of_floors")
    @Expose
    private String floor;

    @SerializedName("facing")
    @Expose
    private String Facing;

    @SerializedName("furnished")
    @Expose
    private String Furnished;

    @SerializedName("attached")
    @Expose
    private String Attached;

    @SerializedName("noattached")
    @Expose
    private String noattached;

    @SerializedName("western")
    @Expose
    private String Westerntoilet;

    @SerializedName("notoilet")
    @Expose
    private String notoilet;

    @SerializedName("car_park")
    @Expose
    private String carparking;

    @SerializedName("lift")
    @Expose
    private String Lift;

    @SerializedName("Electricity")
    @Expose
    private String Electricity;

    /**
     * The plural key total_views fills the singular field total_view.
     */
    @SerializedName("total_views")
    @Expose
    private String total_view;

    @SerializedName("activation_date")
    @Expose
    private String activation_date;

    /**
     * The key posted_by fills postedby, without the underscore.
     */
    @SerializedName("posted_by")
    @Expose
    private String postedby;


    @SerializedName("bedroom")
    @Expose
    private String Owner;

    @SerializedName("nagar")
    @Expose
    private String nagar;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    @SerializedName("state")
    @Expose
    private String area; /// state

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * The key door_no fills door.
     */
    @SerializedName("door_no")
    @Expose
    private String door;

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("place_landmark")
    @Expose
    private String place_landmark;

    /**
     * Gallery entries come as one string under gallery. The image screen instead receives them as
     * separate Intent extras.
     */
    @SerializedName("gallery")
    @Expose
    private String gallery;

    /**
     * The key car_reg_year fills years. It stays text, as with every field here.
     */
    @SerializedName("car_reg_year")
    @Expose
    private String years;
}
