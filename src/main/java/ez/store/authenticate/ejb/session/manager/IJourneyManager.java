package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Journey;

import java.util.List;

public interface IJourneyManager extends IBaseAuthenticateManager {
	/**
	 * Lists the journeys scoped to one accountId and locationId pair.
	 */
	public List<Journey> getAllJourneys(final Long accountId, final Long locationId);
	public Long insertJourney(final Journey bean);
}
