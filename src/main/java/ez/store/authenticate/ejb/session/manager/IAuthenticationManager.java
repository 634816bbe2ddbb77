/*
 * Declares lookups of ViewAuthentication rows and of use-case key strings, narrowed by userId and
 * optionally by locationId. Unlike most managers here, it does not extend
 * IBaseAuthenticateManager.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;

import java.util.List;

public interface IAuthenticationManager {

	public List<ViewAuthentication> getViewAuthenticationList(Long userId);
	
	public List<ViewAuthentication> getViewAuthenticationList();
	
	public List<String> getUseCaseKeyList(Long userId);

	public List<String> getUseCaseKeyList(Long userId, Long locationId);

	
}
