/*
 * Declares a Journey listing by account and location, and an insert returning Long.
 */
package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.ejb.entity.Journey;

import java.util.List;

public interface IJourneyService extends IBaseAuthenticateService {

	List<Journey> getAllJourneys(Long accountId, Long locationId);

	Long insertJourney(Journey bean);

}
