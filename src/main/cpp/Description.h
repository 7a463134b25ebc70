#ifndef EITOOLKIT_DESCRIPTION_H
#define EITOOLKIT_DESCRIPTION_H

#include "DataSeriesInfo.h"

/**
 * Metadata of a sending device: its sender id, its device type and the data series it provides.
 */
class Description {
public:
	Description(const std::string& sender, const std::string& deviceType);
	Description(const Description& other);

	std::string getSender() const;
	std::string getDeviceType() const;
	/** A name added again replaces the series it named. */
	void addDataSeries(const std::string& name, const DataSeriesInfo& info);
	DataSeriesInfoMap getDataSeries() const;

private:
	std::string sender;
	std::string deviceType;
	DataSeriesInfoMap dataSeries;
};

#endif
