/*
 * Holds the full detail of one product: thirty-six values set by a single constructor, plus three
 * lists for SKU variants, advantages and detail entries that only the setters fill. Most values
 * are Strings kept as given, while image and child_category are typed Object so they can hold any
 * shape. The class is Serializable, so an instance, including the lists it carries, can be written
 * and read back whole through Java serialization.
 */
package com.jalvilio.GetterSetter;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null list and each element in it, so
 * AllSKUModel and Specificationgettersetter objects must be serializable at that moment or the
 * write fails with NotSerializableException; the Object-typed fields follow the same rule for
 * whatever they hold.
 */
public class Product_DetailModel implements Serializable {

    private String id;
    private String crmID;
    private String srNo;
    private String agro_id;
    private String parent_id;
    private String category_id;
    private String post_author;
    private String product_vendor;
    private String name;
    private String stock_status;
    /**
     * parent_sku_product and sku are independent strings; nothing here links this product to a
     * parent through them.
     */
    private String parent_sku_product;
    private String sku;
    private String buying_price;
    private String selling_price;
    private String unit_price_mrp;
    private String slug;
    private String description;
    private String lang;
    private String feature_image;
    /**
     * Typed Object, so a caller of the getter must check or cast what is stored; the constructor
     * accepts any value here, including a String.
     */
    private Object image;
    private String thumbnail_image;
    private String created_at;
    private String status;
    /**
     * Also Object, with the same need to check its runtime type before use; parent_category, by
     * contrast, is a plain String.
     */
    private Object child_category;
    private String parent_category;
    private String uom;
    private String weight;
    private String product_crops;
    private String isdelete;
    private String cat_name;
    /**
     * The formatted price strings are kept alongside the raw selling_price and unit_price_mrp, and
     * the class never derives one from the other, so updating a raw price leaves its formatted
     * copy unchanged until that copy's own setter is called.
     */
    private String selling_price_format;
    private String unit_price_mrp_format;
    /**
     * offper is stored as given and not computed from the two prices.
     */
    private String offper;
    private String vendor;
    private String brand;
    private String parent_category_Name;
    /**
     * Never set by the constructor, so it stays null until setAll_sku is called; callers must
     * check for null before iterating.
     */
    private List<AllSKUModel>all_sku;
    /**
     * Explicitly null, like alldetail below, until the matching setter runs; this is the same
     * value the field would get by default.
     */
    private List<Object> advantages = null;
    private List<Specificationgettersetter> alldetail=null;

    /**
     * Takes thirty-six arguments in field order; since almost all are Strings and image and
     * child_category accept anything, a misplaced argument compiles silently, so match positions
     * carefully: image is the twentieth argument and child_category the twenty-fourth.
     */
    public Product_DetailModel(String id, String crmID, String srNo, String agro_id, String parent_id, String category_id, String post_author, String product_vendor, String name, String stock_status, String parent_sku_product, String sku, String buying_price, String selling_price, String unit_price_mrp, String slug, String description, String lang, String feature_image, Object image, String thumbnail_image, String created_at, String status, Object child_category, String parent_category, String uom, String weight, String product_crops, String isdelete, String cat_name, String selling_price_format, String unit_price_mrp_format, String offper, String vendor, String brand, String parent_category_Name) {
        this.id = id;
        this.crmID = crmID;
        this.srNo = srNo;
        this.agro_id = agro_id;
        this.parent_id = parent_id;
        this.category_id = category_id;
        this.post_author = post_author;
        this.product_vendor = product_vendor;
        this.name = name;
        this.stock_status = stock_status;
        this.parent_sku_product = parent_sku_product;
        this.sku = sku;
        this.buying_price = buying_price;
        this.selling_price = selling_price;
        this.unit_price_mrp = unit_price_mrp;
        this.slug = slug;
        this.description = description;
        this.lang = lang;
        this.feature_image = feature_image;
        this.image = image;
        this.thumbnail_image = thumbnail_image;
        this.created_at = created_at;
        this.status = status;
        this.child_category = child_category;
        this.parent_category = parent_category;
        this.uom = uom;
        this.weight = weight;
        this.product_crops = product_crops;
        this.isdelete = isdelete;
        this.cat_name = cat_name;
        this.selling_price_format = selling_price_format;
        this.unit_price_mrp_format = unit_price_mrp_format;
        this.offper = offper;
        this.vendor = vendor;
        this.brand = brand;
        this.parent_category_Name = parent_category_Name;
    }

    /**
     * Separate from parent_category; setting one never changes the other.
     */
    public String getParent_category_Name() {
        return parent_category_Name;
    }

    public void setParent_category_Name(String parent_category_Name) {
        this.parent_category_Name = parent_category_Name;
    }

    public String getId() {
        return id;
    }
    /**
     * Returns the raw text; in string order "90" comes after "100", so a numeric comparison needs
     * parsing.
     */
    public String getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrmID() {
        return crmID;
    }

    public void setCrmID(String crmID) {
        this.crmID = crmID;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getAgro_id() {
        return agro_id;
    }

    public void setAgro_id(String agro_id) {
        this.agro_id = agro_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPost_author() {
        return post_author;
    }

    public void setPost_author(String post_author) {
        this.post_author = post_author;
    }

    public String getProduct_vendor() {
        return product_vendor;
    }

    public void setProduct_vendor(String product_vendor) {
        this.product_vendor = product_vendor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getParent_sku_product() {
        return parent_sku_product;
    }

    public void setParent_sku_product(String parent_sku_product) {
        this.parent_sku_product = parent_sku_product;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getBuying_price() {
        return buying_price;
    }

    public void setBuying_price(String buying_price) {
        this.buying_price = buying_price;
    }

    public String getUnit_price_mrp() {
        return unit_price_mrp;
    }

    public void setUnit_price_mrp(String unit_price_mrp) {
        this.unit_price_mrp = unit_price_mrp;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getFeature_image() {
        return feature_image;
    }

    public void setFeature_image(String feature_image) {
        this.feature_image = feature_image;
    }

    /**
     * Returns the Object as stored; a null result means no image was passed or set.
     */
    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public String getThumbnail_image() {
        return thumbnail_image;
    }

    public void setThumbnail_image(String thumbnail_image) {
        this.thumbnail_image = thumbnail_image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getChild_category() {
        return child_category;
    }

    public void setChild_category(Object child_category) {
        this.child_category = child_category;
    }

    public String getParent_category() {
        return parent_category;
    }

    public void setParent_category(String parent_category) {
        this.parent_category = parent_category;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProduct_crops() {
        return product_crops;
    }

    public void setProduct_crops(String product_crops) {
        this.product_crops = product_crops;
    }

    /**
     * isdelete is a String, so any flag check must compare text values; nothing here interprets
     * it.
     */
    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getSelling_price_format() {
        return selling_price_format;
    }

    public void setSelling_price_format(String selling_price_format) {
        this.selling_price_format = selling_price_format;
    }

    public String getUnit_price_mrp_format() {
        return unit_price_mrp_format;
    }

    public void setUnit_price_mrp_format(String unit_price_mrp_format) {
        this.unit_price_mrp_format = unit_price_mrp_format;
    }

    public String getOffper() {
        return offper;
    }

    public void setOffper(String offper) {
        this.offper = offper;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this product's
     * variants.
     */
    public List<AllSKUModel> getAll_sku() {
        return all_sku;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setAll_sku(List<AllSKUModel> all_sku) {
        this.all_sku = all_sku;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * The element type is Object, so each advantage must be type-checked before use.
     */
    public List<Object> getAdvantages() {
        return advantages;
    }

    public void setAdvantages(List<Object> advantages) {
        this.advantages = advantages;
    }

    /**
     * Returns null until setAlldetail is called, because the constructor never fills it.
     */
    public List<Specificationgettersetter> getAlldetail() {
        return alldetail;
    }

    /**
     * Passing null returns the list to its initial unset state.
     */
    public void setAlldetail(List<Specificationgettersetter> alldetail) {
        this.alldetail = alldetail;
    }
}
