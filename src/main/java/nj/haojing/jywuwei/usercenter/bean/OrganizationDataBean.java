/*
 * Holds one organization record as a flat set of fields, with one getter and one setter per field,
 * plus a nested PageBoundsBean that carries paging values. No method does more than read or assign
 * its own field. There is no validation, conversion or shared state beyond each instance's fields,
 * so calls can come in any order. Fields never set keep Java defaults: null for String, Object and
 * PageBoundsBean, 0 for int and long. Values typed Object hold whatever the setter was given, so
 * readers must check the runtime type before casting.
 */
package nj.haojing.jywuwei.usercenter.bean;

import java.util.List;

/**
 * Instances are mutable plain objects with no synchronization, so sharing one between threads
 * while setters run needs locking outside this class.
 */
public class OrganizationDataBean {

    /**
     * Text fields keep exactly what was set, including null or empty text; nothing trims, checks
     * or normalizes them.
     */
    private String citystreetComvillageLogo;
    /**
     * Object-typed fields like this one accept any value, such as a String, a number or a map.
     * Getters hand the value back as Object, and a caller's cast throws ClassCastException if the
     * runtime type differs.
     */
    private Object citystreetComvillageLogoName;
    private String code;
    private String companyCode;
    private String companyFullname;
    private String companyId;
    private Object companyLevel;
    private String companyName;
    private String companyParentCode;
    private Object companyParentName;
    private Object companyRemark;
    /**
     * companySort and the other int fields cannot hold null, so a value that was never set reads
     * back as 0, the same as an explicit 0.
     */
    private int companySort;
    private int companyState;
    private Object corporateUnitsCreate;
    private Object corporateUnitsCreateName;
    private Object economyType;
    private Object economyTypeName;
    private Object enterpriseScale;
    private Object enterpriseScaleName;
    private Object enterpriseType;
    private Object enterpriseTypeName;
    private Object govDepartmentsCreate;
    private Object govDepartmentsCreateName;
    /**
     * Held as String here, while ItemBean in StarInofRecycleBean keeps its id as int, so ids from
     * the two beans need converting before they can be compared.
     */
    private String id;
    private Object intermediaryOrgType;
    private Object intermediaryOrgTypeName;
    private Object keyBackboneEnterprises;
    private int legalRepresentative;
    private int legalRepresentativeParty;
    private String name;
    private Object ownedIndustry;
    private Object ownedIndustryName;
    /**
     * Typed as this class's own nested PageBoundsBean. The same-named class nested in
     * StarInofRecycleBean.ItemBean is a different type and cannot be passed to setPageBounds.
     */
    private PageBoundsBean pageBounds;
    private String parentCode;
    private Object partyCode;
    private Object partyName;
    private int partymemberServiceLogo;
    private int partymemberTeamCreate;
    private int partymembersNum;
    private int restrEnterprises;
    private Object siteName;
    private int typeId;
    private String typeName;
    private Object unitAttribute;
    private Object unitAttributeName;
    private Object unitMembershipRelation;
    private Object unitMembershipRelationName;
    private int workInstructorCreate;
    private int workInstructorLink;
    /**
     * Declared long rather than int, so values above Integer.MAX_VALUE (2147483647) fit without
     * overflow; unset, it reads as 0L.
     */
    private long addTime;

    /**
     * Returns the primitive value, so callers need no null check; 0 means either never set or set
     * to zero.
     */
    public long getAddTime() {
        return addTime;
    }

    public String getCitystreetComvillageLogo() {
        return citystreetComvillageLogo;
    }

    public Object getCitystreetComvillageLogoName() {
        return citystreetComvillageLogoName;
    }

    /**
     * code and companyCode are separate fields with separate setters; setting one leaves the other
     * unchanged, and nothing keeps them equal.
     */
    public String getCode() {
        return code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyFullname() {
        return companyFullname;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Object getCompanyLevel() {
        return companyLevel;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyParentCode() {
        return companyParentCode;
    }

    public Object getCompanyParentName() {
        return companyParentName;
    }

    public Object getCompanyRemark() {
        return companyRemark;
    }

    public int getCompanySort() {
        return companySort;
    }

    /**
     * Returns the stored int as is; no range or set of allowed values is enforced, so any int set
     * earlier comes back unchanged.
     */
    public int getCompanyState() {
        return companyState;
    }

    public Object getCorporateUnitsCreate() {
        return corporateUnitsCreate;
    }

    public Object getCorporateUnitsCreateName() {
        return corporateUnitsCreateName;
    }

    public Object getEconomyType() {
        return economyType;
    }

    public Object getEconomyTypeName() {
        return economyTypeName;
    }

    public Object getEnterpriseScale() {
        return enterpriseScale;
    }

    public Object getEnterpriseScaleName() {
        return enterpriseScaleName;
    }

    public Object getEnterpriseType() {
        return enterpriseType;
    }

    public Object getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public Object getGovDepartmentsCreate() {
        return govDepartmentsCreate;
    }

    public Object getGovDepartmentsCreateName() {
        return govDepartmentsCreateName;
    }

    public String getId() {
        return id;
    }

    public Object getIntermediaryOrgType() {
        return intermediaryOrgType;
    }

    public Object getIntermediaryOrgTypeName() {
        return intermediaryOrgTypeName;
    }

    public Object getKeyBackboneEnterprises() {
        return keyBackboneEnterprises;
    }

    public int getLegalRepresentative() {
        return legalRepresentative;
    }

    public int getLegalRepresentativeParty() {
        return legalRepresentativeParty;
    }

    /**
     * name and companyName, like companyFullname, are independent fields; none is filled in from
     * another.
     */
    public String getName() {
        return name;
    }

    public Object getOwnedIndustry() {
        return ownedIndustry;
    }

    public Object getOwnedIndustryName() {
        return ownedIndustryName;
    }

    /**
     * Returns the stored PageBoundsBean reference itself, not a copy. Changes made through it, for
     * example setLimit(20), therefore show up in this record too. It stays null until
     * setPageBounds is called.
     */
    public PageBoundsBean getPageBounds() {
        return pageBounds;
    }

    /**
     * parentCode and companyParentCode are stored separately; updating one does not update the
     * other.
     */
    public String getParentCode() {
        return parentCode;
    }

    public Object getPartyCode() {
        return partyCode;
    }

    public Object getPartyName() {
        return partyName;
    }

    public int getPartymemberServiceLogo() {
        return partymemberServiceLogo;
    }

    public int getPartymemberTeamCreate() {
        return partymemberTeamCreate;
    }

    public int getPartymembersNum() {
        return partymembersNum;
    }

    public int getRestrEnterprises() {
        return restrEnterprises;
    }

    public Object getSiteName() {
        return siteName;
    }

    /**
     * typeId and typeName are set by separate calls and never checked against each other, so they
     * can disagree if only one is updated.
     */
    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Object getUnitAttribute() {
        return unitAttribute;
    }

    public Object getUnitAttributeName() {
        return unitAttributeName;
    }

    public Object getUnitMembershipRelation() {
        return unitMembershipRelation;
    }

    public Object getUnitMembershipRelationName() {
        return unitMembershipRelationName;
    }

    public int getWorkInstructorCreate() {
        return workInstructorCreate;
    }

    public int getWorkInstructorLink() {
        return workInstructorLink;
    }

    /**
     * Setters assign the argument as given, with no range or null checks; a later call simply
     * overwrites the earlier value.
     */
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setCitystreetComvillageLogo(String citystreetComvillageLogo) {
        this.citystreetComvillageLogo = citystreetComvillageLogo;
    }

    public void setCitystreetComvillageLogoName(Object citystreetComvillageLogoName) {
        this.citystreetComvillageLogoName = citystreetComvillageLogoName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyFullname(String companyFullname) {
        this.companyFullname = companyFullname;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLevel(Object companyLevel) {
        this.companyLevel = companyLevel;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyParentCode(String companyParentCode) {
        this.companyParentCode = companyParentCode;
    }

    public void setCompanyParentName(Object companyParentName) {
        this.companyParentName = companyParentName;
    }

    public void setCompanyRemark(Object companyRemark) {
        this.companyRemark = companyRemark;
    }

    public void setCompanySort(int companySort) {
        this.companySort = companySort;
    }

    public void setCompanyState(int companyState) {
        this.companyState = companyState;
    }

    public void setCorporateUnitsCreate(Object corporateUnitsCreate) {
        this.corporateUnitsCreate = corporateUnitsCreate;
    }

    public void setCorporateUnitsCreateName(Object corporateUnitsCreateName) {
        this.corporateUnitsCreateName = corporateUnitsCreateName;
    }

    public void setEconomyType(Object economyType) {
        this.economyType = economyType;
    }

    public void setEconomyTypeName(Object economyTypeName) {
        this.economyTypeName = economyTypeName;
    }

    public void setEnterpriseScale(Object enterpriseScale) {
        this.enterpriseScale = enterpriseScale;
    }

    public void setEnterpriseScaleName(Object enterpriseScaleName) {
        this.enterpriseScaleName = enterpriseScaleName;
    }

    public void setEnterpriseType(Object enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setEnterpriseTypeName(Object enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }

    public void setGovDepartmentsCreate(Object govDepartmentsCreate) {
        this.govDepartmentsCreate = govDepartmentsCreate;
    }

    public void setGovDepartmentsCreateName(Object govDepartmentsCreateName) {
        this.govDepartmentsCreateName = govDepartmentsCreateName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntermediaryOrgType(Object intermediaryOrgType) {
        this.intermediaryOrgType = intermediaryOrgType;
    }

    public void setIntermediaryOrgTypeName(Object intermediaryOrgTypeName) {
        this.intermediaryOrgTypeName = intermediaryOrgTypeName;
    }

    public void setKeyBackboneEnterprises(Object keyBackboneEnterprises) {
        this.keyBackboneEnterprises = keyBackboneEnterprises;
    }

    public void setLegalRepresentative(int legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setLegalRepresentativeParty(int legalRepresentativeParty) {
        this.legalRepresentativeParty = legalRepresentativeParty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnedIndustry(Object ownedIndustry) {
        this.ownedIndustry = ownedIndustry;
    }

    public void setOwnedIndustryName(Object ownedIndustryName) {
        this.ownedIndustryName = ownedIndustryName;
    }

    /**
     * Stores the caller's object, not a copy, so the caller and this record share one
     * PageBoundsBean afterward.
     */
    public void setPageBounds(PageBoundsBean pageBounds) {
        this.pageBounds = pageBounds;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPartyCode(Object partyCode) {
        this.partyCode = partyCode;
    }

    public void setPartyName(Object partyName) {
        this.partyName = partyName;
    }

    public void setPartymemberServiceLogo(int partymemberServiceLogo) {
        this.partymemberServiceLogo = partymemberServiceLogo;
    }

    public void setPartymemberTeamCreate(int partymemberTeamCreate) {
        this.partymemberTeamCreate = partymemberTeamCreate;
    }

    /**
     * Any int is accepted, including negative counts; nothing here checks the value against other
     * fields.
     */
    public void setPartymembersNum(int partymembersNum) {
        this.partymembersNum = partymembersNum;
    }

    public void setRestrEnterprises(int restrEnterprises) {
        this.restrEnterprises = restrEnterprises;
    }

    public void setSiteName(Object siteName) {
        this.siteName = siteName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitAttribute(Object unitAttribute) {
        this.unitAttribute = unitAttribute;
    }

    public void setUnitAttributeName(Object unitAttributeName) {
        this.unitAttributeName = unitAttributeName;
    }

    public void setUnitMembershipRelation(Object unitMembershipRelation) {
        this.unitMembershipRelation = unitMembershipRelation;
    }

    public void setUnitMembershipRelationName(Object unitMembershipRelationName) {
        this.unitMembershipRelationName = unitMembershipRelationName;
    }

    public void setWorkInstructorCreate(int workInstructorCreate) {
        this.workInstructorCreate = workInstructorCreate;
    }

    public void setWorkInstructorLink(int workInstructorLink) {
        this.workInstructorLink = workInstructorLink;
    }

    /**
     * Static nested class, so it can be created without an OrganizationDataBean instance, as new
     * OrganizationDataBean.PageBoundsBean().
     */
    public static class PageBoundsBean {

        /**
         * Typed Object, so any value is kept as given.
         */
        private Object asyncTotalCount;
        /**
         * The only boolean field; unset, it reads false, and its getter uses the is prefix rather
         * than get.
         */
        private boolean containsTotalCount;
        /**
         * limit, offset and page are stored independently and nothing derives one from another.
         * Calling setPage(3), for example, leaves offset at whatever it was before.
         */
        private int limit;
        private int offset;
        /**
         * Wildcard type: elements read from it come out as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> orders;
        private int page;

        public Object getAsyncTotalCount() {
            return asyncTotalCount;
        }

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        /**
         * Returns the list held by the field, not a copy, or null if setOrders was never called.
         */
        public List<?> getOrders() {
            return orders;
        }

        public int getPage() {
            return page;
        }

        public boolean isContainsTotalCount() {
            return containsTotalCount;
        }

        public void setAsyncTotalCount(Object asyncTotalCount) {
            this.asyncTotalCount = asyncTotalCount;
        }

        public void setContainsTotalCount(boolean containsTotalCount) {
            this.containsTotalCount = containsTotalCount;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        /**
         * Accepts a list of any element type and keeps that same list, so later changes the caller
         * makes to it are visible here.
         */
        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
