package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.Journey;

import java.util.List;

public interface IJourneyManager extends IBaseAuthenticateManager {
	/**
	 * Lists the journeys scoped to one serviceId and accountId pair.
	 */
	public List<Journey> getAllJourneys(final Long serviceId, final Long accountId);
	public Long insertJourney(final Journey journey);
}
