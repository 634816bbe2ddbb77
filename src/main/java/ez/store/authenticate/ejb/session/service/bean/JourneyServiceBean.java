/*
 * Lists and inserts journeys for remote callers by forwarding to a journey manager. Unlike its
 * sibling beans, it finds that manager through a fixed JNDI name written out in full rather than
 * the inherited helper.
 */
package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.ejb.entity.Journey;
import ez.store.authenticate.ejb.session.manager.IJourneyManager;
import ez.store.authenticate.ejb.session.service.IJourneyService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/* Implementation */
@Stateless
@Remote(IJourneyService.class)
public class JourneyServiceBean extends BaseAuthenticateServiceBean 
									implements IJourneyService {

	/**
	 * The hard-coded name has the same "java:module/Bean!Interface" shape that getManagerBean
	 * builds, so renaming the manager bean or its interface means editing this string.
	 */
	private IJourneyManager getJourneyManagerBean() {
		try {
			return (IJourneyManager) new InitialContext().lookup("java:module/JourneyManagerBean!ez.store.authenticate.ejb.session.manager.IJourneyManager");
		} catch (NamingException e) {
			// A naming failure becomes an unchecked exception with the original exception as its
			// cause, as in the base helper.
			throw new RuntimeException(e);
		}
    }

	@Override
	public List<Journey> getAllJourneys(Long accountId, Long locationId) {
		return this.getJourneyManagerBean().getAllJourneys(accountId, locationId);
	}

	@Override
	public Long insertJourney(Journey bean) {
		return this.getJourneyManagerBean().insertJourney(bean);
	}
}
