/*
 * Describes one JPQL condition or assignment as a field name, an operator and a parameter name.
 * toString() renders it as "field operator :param", the fragment that
 * BaseAuthenticateManagerBean's query builders append. getValueName() supplies the name those
 * builders bind the value under. Both constructors strip everything up to the first dot from the
 * parameter name, so a qualified field such as e.status binds as :status.
 */
package ez.store.authenticate.ejb.session.manager.bean;

import java.io.Serializable;

/**
 * There is no equals or hashCode override, so as a Map key each instance is distinct by identity.
 * Two look-alike criteria both produce fragments and bindings.
 */
public class Criteria implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String            fieldName;
    private String            operator;
    private String            valueName;
    
    /**
     * Example: Criteria("e.status", "=") gives valueName "status" and toString() "e.status =
     * :status".
     */
    public Criteria(String fieldName, String operator)
    {
        this.fieldName = fieldName;
        this.operator = operator;
        if (fieldName.indexOf(".") > -1)
        {
            valueName = fieldName.substring(fieldName.indexOf(".") + 1);
        }
        else
        {
            valueName = fieldName;
        }
    }
    
    /**
     * An explicit valueName lets two criteria on the same field use different parameters. For
     * example, Criteria("price", ">=", "minPrice") renders "price >= :minPrice".
     */
    public Criteria(String fieldName, String operator, String valueName)
    {
        this.fieldName = fieldName;
        this.operator = operator;
        if (valueName.indexOf(".") > -1)
        {
            this.valueName = valueName.substring(valueName.indexOf(".") + 1);
        }
        else
        {
            this.valueName = valueName;
        }
    }
    
    /**
     * @return the fieldName
     */
    public String getFieldName()
    {
        return fieldName;
    }
    
    /**
     * @param fieldName the fieldName to set
     */
    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }
    
    /**
     * @return the operator
     */
    public String getOperator()
    {
        return operator;
    }
    
    /**
     * @param operator the operator to set
     */
    public void setOperator(String operator)
    {
        this.operator = operator;
    }
    
    /**
     * @return the valueName
     */
    public String getValueName()
    {
        return valueName;
    }
    
    /**
     * @param valueName the valueName to set
     */
    public void setValueName(String valueName)
    {
        // Stores the name without stripping; toString() and the managers' binding loops strip the
        // prefix later.
        this.valueName = valueName;
    }
    
    public String toString()
    {
        // Only the part before the first dot is removed, so "a.b.c" renders as ":b.c".
        if (valueName.indexOf(".") > -1)
        {
            return fieldName + " " + operator + " :"
                    + valueName.substring(valueName.indexOf(".") + 1);
        }
        else
        {
            return fieldName + " " + operator + " :" + valueName;
        }
    }
}
