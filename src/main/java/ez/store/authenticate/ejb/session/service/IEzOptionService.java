/*
 * Declares one call, getAllEzOption, beside the inherited persistence methods.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.EzOption;

import java.util.List;

public interface IEzOptionService extends IBaseAuthenticateService {
	List<EzOption> getAllEzOption();
}
