/*
 * Holds one circular's detail as Gson reads it from JSON: company name and address, an entity type
 * code, two long numbers, notice text and a list of people. Each field takes its value from the
 * JSON key in its @SerializedName, which can differ from the field name, and the nested Person
 * class does the same for each list element. Plain getters and setters pass the values through;
 * nothing is checked or derived.
 */
package cn.sylarel.xinangou.app.safe.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CircularDetailResponse {

    /**
     * Read from the key updatetimeVO, not updatetime, and kept as the server's string with no date
     * parsing.
     */
    @SerializedName(value = "updatetimeVO")
    private String updatetime;
    @SerializedName(value = "companyname")
    private String companyname;
    @SerializedName(value = "companyaddress")
    private String companyaddress;
    /**
     * A key missing from the JSON leaves this int at 0, as it does amount and victims, so 0 cannot
     * be told apart from an absent value.
     */
    @SerializedName(value = "entitytype")
    private int entitytype;
    @SerializedName(value = "amount")
    private long amount;
    @SerializedName(value = "victims")
    private long victims;
    @SerializedName(value = "noticecontent")
    private String noticecontent;
    /**
     * Stays null, not an empty list, when the JSON has no person key, so callers of getPerson must
     * handle null.
     */
    @SerializedName(value = "person")
    private List<Person>person;

    public List<Person> getPerson() {
        return person;
    }

    public void setPerson(List<Person> person) {
        this.person = person;
    }

    public static class Person{
        /**
         * The JSON key name fills owername and country fills owercountry, so the JSON and Java
         * names differ for these two.
         */
        @SerializedName(value = "name")
        private String owername;
        @SerializedName(value = "country")
        private String owercountry;
        @SerializedName(value = "position")
        private String position;
        @SerializedName(value = "passport")
        private String passport;
        @SerializedName(value = "picpath")
        private String picpath;

        public String getOwername() {
            return owername;
        }

        public void setOwername(String owername) {
            this.owername = owername;
        }

        public String getOwercountry() {
            return owercountry;
        }

        public void setOwercountry(String owercountry) {
            this.owercountry = owercountry;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPassport() {
            return passport;
        }

        public void setPassport(String passport) {
            this.passport = passport;
        }

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public int getEntitytype() {
        return entitytype;
    }

    public void setEntitytype(int entitytype) {
        this.entitytype = entitytype;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getVictims() {
        return victims;
    }

    public void setVictims(long victims) {
        this.victims = victims;
    }

    public String getNoticecontent() {
        return noticecontent;
    }

    public void setNoticecontent(String noticecontent) {
        this.noticecontent = noticecontent;
    }
}
