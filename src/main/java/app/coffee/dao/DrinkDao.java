package app.coffee.dao;

/**
 * Data access for drinks and days; implemented by DrinkDaoImpl.
 */
public interface DrinkDao {
}
