/*
 * Maps one key/value row of the options table to an object for a JPA provider. Both key and value
 * are plain Strings, so the caller must parse any typed value.
 */
package ez.store.authenticate.ejb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One option as a key and a value, mapped to tbl_ez_options.
 */
@Entity
@Table(name = "tbl_ez_options")
public class EzOption implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "option_id")
	private Long optionId;

	/**
	 * Nothing in this mapping declares the key unique, so a lookup by key may find several rows
	 * unless the table itself forbids that.
	 */
	@Column(name = "option_key")
	private String optionKey;

	@Column(name = "option_value")
	private String optionValue;

	public Long getOptionId() {
		return optionId;
	}

	public void setOptionId(Long optionId) {
		this.optionId = optionId;
	}

	public String getOptionKey() {
		return optionKey;
	}

	public void setOptionKey(String optionKey) {
		this.optionKey = optionKey;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

}
